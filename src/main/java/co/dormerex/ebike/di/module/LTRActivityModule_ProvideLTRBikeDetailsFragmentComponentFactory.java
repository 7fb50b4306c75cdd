/*
 * Supplies LTRBikeDetailsFragmentContract.Actions. get() resolves the ApiInteractor provider, then
 * delegates to the static provideLTRBikeDetailsFragmentComponent. That method calls the stored
 * LTRActivityModule, which returns a new LTRBikeDetailsFragmentPresenter, and guards the result
 * against null. The factory stores the module and the provider, and nothing else.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRBikeDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRBikeDetailsFragmentComponentFactory implements Factory<LTRBikeDetailsFragmentContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRBikeDetailsFragmentComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRBikeDetailsFragmentContract.Actions get() {
    return provideLTRBikeDetailsFragmentComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideLTRBikeDetailsFragmentComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRBikeDetailsFragmentComponentFactory(module, userInteractorProvider);
  }

  /**
   * Static, so the value can be built from an already-resolved interactor without a factory
   * instance.
   */
  public static LTRBikeDetailsFragmentContract.Actions provideLTRBikeDetailsFragmentComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLTRBikeDetailsFragmentComponent(userInteractor));
  }
}
