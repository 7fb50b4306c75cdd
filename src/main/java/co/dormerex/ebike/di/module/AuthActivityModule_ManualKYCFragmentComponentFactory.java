/*
 * Provides ManualKYCFragmentContract.Actions by pulling an ApiInteractor from its provider on each
 * get() and passing it to AuthActivityModule.manualKYCFragmentComponent, which returns a new
 * ManualKYCFragmentPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ManualKYCFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ManualKYCFragmentComponentFactory implements Factory<ManualKYCFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Resolved lazily on each get(); if the interactor binding is unscoped, each presenter receives
   * its own interactor.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ManualKYCFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ManualKYCFragmentContract.Actions get() {
    return manualKYCFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ManualKYCFragmentComponentFactory create(
      AuthActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ManualKYCFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ManualKYCFragmentContract.Actions manualKYCFragmentComponent(
      AuthActivityModule instance, ApiInteractor userInteractor) {
    // The module must not return null here; if it does, this line throws NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.manualKYCFragmentComponent(userInteractor));
  }
}
