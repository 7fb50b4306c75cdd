/*
 * Creates KYCStatusFragmentContract.Actions by resolving an ApiInteractor and handing it to the
 * module's KYCStatusFragmentComponent method, which builds a KYCStatusFragmentPresenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.KYCStatusFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_KYCStatusFragmentComponentFactory implements Factory<KYCStatusFragmentContract.Actions> {
  private final AuthActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_KYCStatusFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public KYCStatusFragmentContract.Actions get() {
    // The interactor is resolved before the module is called, so a failure resolving it stops the
    // call before any presenter is built.
    return KYCStatusFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_KYCStatusFragmentComponentFactory create(
      AuthActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_KYCStatusFragmentComponentFactory(module, userInteractorProvider);
  }

  public static KYCStatusFragmentContract.Actions KYCStatusFragmentComponent(
      AuthActivityModule instance, ApiInteractor userInteractor) {
    // Static entry point that needs only a module and an interactor; a null return triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.KYCStatusFragmentComponent(userInteractor));
  }
}
