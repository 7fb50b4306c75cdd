/*
 * Supplies EkycFragmentContract.Actions on demand: get() resolves an ApiInteractor from its
 * provider and calls AuthActivityModule.eKycFragmentComponent with it, which returns a new
 * EkycFragmentPresenter. Nothing is cached, so every get() yields a distinct presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.EkycFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_EKycFragmentComponentFactory implements Factory<EkycFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Kept as a Provider, so the interactor is looked up on each get() rather than once at
   * construction.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_EKycFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public EkycFragmentContract.Actions get() {
    return eKycFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_EKycFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_EKycFragmentComponentFactory(module, userInteractorProvider);
  }

  public static EkycFragmentContract.Actions eKycFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eKycFragmentComponent(userInteractor));
  }
}
