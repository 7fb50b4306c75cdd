/*
 * Supplies LTRSelectionFragmentContract.Actions. get() resolves the ApiInteractor provider, then
 * calls the static provideLTRSelectionFragmentComponent with the stored LTRActivityModule. The
 * module returns a new LTRSelectionFragmentPresenter, and checkNotNullFromProvides throws if that
 * is null. The module and the provider are fixed at construction and are only read afterwards.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRSelectionFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRSelectionFragmentComponentFactory implements Factory<LTRSelectionFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRSelectionFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRSelectionFragmentContract.Actions get() {
    // The provider is read on every call, so the interactor is shared only if that provider
    // returns one instance.
    return provideLTRSelectionFragmentComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideLTRSelectionFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRSelectionFragmentComponentFactory(module, userInteractorProvider);
  }

  public static LTRSelectionFragmentContract.Actions provideLTRSelectionFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLTRSelectionFragmentComponent(userInteractor));
  }
}
