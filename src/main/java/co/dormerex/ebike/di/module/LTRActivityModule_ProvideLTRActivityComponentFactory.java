/*
 * Supplies LTRActivityContract.Actions. get() takes an ApiInteractor from its provider and hands
 * it, with the LTRActivityModule fixed at construction, to the static provideLTRActivityComponent.
 * That method asks the module for a new LTRActivityPresenter and null-checks it. The factory holds
 * only these two final references and caches nothing between calls.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LTRActivityModule_ProvideLTRActivityComponentFactory implements Factory<LTRActivityContract.Actions> {
  private final LTRActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public LTRActivityModule_ProvideLTRActivityComponentFactory(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LTRActivityContract.Actions get() {
    return provideLTRActivityComponent(module, userInteractorProvider.get());
  }

  public static LTRActivityModule_ProvideLTRActivityComponentFactory create(LTRActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new LTRActivityModule_ProvideLTRActivityComponentFactory(module, userInteractorProvider);
  }

  public static LTRActivityContract.Actions provideLTRActivityComponent(LTRActivityModule instance, ApiInteractor userInteractor) {
    // Calling the module's protected method works only because this class sits in the module's
    // package.
    return Preconditions.checkNotNullFromProvides(instance.provideLTRActivityComponent(userInteractor));
  }
}
