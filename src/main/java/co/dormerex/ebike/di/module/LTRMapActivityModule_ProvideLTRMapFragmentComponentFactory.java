/*
 * Supplies LTRMapFragmentContract.Actions by calling
 * LTRMapActivityModule.provideLTRMapFragmentComponent with an ApiInteractor taken from its
 * provider.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRMapFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRMapActivityModule_ProvideLTRMapFragmentComponentFactory implements Factory<LTRMapFragmentContract.Actions> {
  private final LTRMapActivityModule module;

  private final Provider<ApiInteractor> apiInteractorProvider;

  public LTRMapActivityModule_ProvideLTRMapFragmentComponentFactory(LTRMapActivityModule module, Provider<ApiInteractor> apiInteractorProvider) {
    this.module = module;
    this.apiInteractorProvider = apiInteractorProvider;
  }

  @Override
  public LTRMapFragmentContract.Actions get() {
    // The module constructs a new LTRMapFragmentPresenter on every call and this factory caches
    // nothing, so each get() returns a separate presenter. Those presenters share one
    // ApiInteractor only if the provider returns the same one.
    return provideLTRMapFragmentComponent(module, apiInteractorProvider.get());
  }

  public static LTRMapActivityModule_ProvideLTRMapFragmentComponentFactory create(LTRMapActivityModule module, Provider<ApiInteractor> apiInteractorProvider) {
    return new LTRMapActivityModule_ProvideLTRMapFragmentComponentFactory(module, apiInteractorProvider);
  }

  public static LTRMapFragmentContract.Actions provideLTRMapFragmentComponent(LTRMapActivityModule instance, ApiInteractor apiInteractor) {
    // Guards against a null result from the module method by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLTRMapFragmentComponent(apiInteractor));
  }
}
