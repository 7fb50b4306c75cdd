/*
 * Produces the OTP verification screen's actions for a Dagger graph and leaves all work to get().
 * That method fetches an ApiInteractor from the injected provider and passes it to the auth
 * module.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.VerifyOtpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_VerifyOTPFragmentComponentFactory implements Factory<VerifyOtpFragmentContract.Actions> {
  private final AuthActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_VerifyOTPFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public VerifyOtpFragmentContract.Actions get() {
    // The interactor is requested on each call, so whatever scoping its provider applies decides
    // whether callers share one instance.
    return verifyOTPFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_VerifyOTPFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_VerifyOTPFragmentComponentFactory(module, userInteractorProvider);
  }

  /**
   * Can be called directly with an interactor that is already resolved; it wraps the module call
   * in a null check that throws NullPointerException.
   */
  public static VerifyOtpFragmentContract.Actions verifyOTPFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.verifyOTPFragmentComponent(userInteractor));
  }
}
