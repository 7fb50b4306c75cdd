/*
 * Supplies OtpFragmentContract.Actions: get passes the ApiInteractor from userInteractorProvider
 * to AuthActivityModule.provideOtpFragmentComponent. With no caching here, each get repeats the
 * provider call and the module call; create only calls the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.OtpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideOtpFragmentComponentFactory implements Factory<OtpFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Resolved each time get runs, not when the factory is made.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideOtpFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public OtpFragmentContract.Actions get() {
    return provideOtpFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideOtpFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideOtpFragmentComponentFactory(module, userInteractorProvider);
  }

  public static OtpFragmentContract.Actions provideOtpFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // A null from provideOtpFragmentComponent is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpFragmentComponent(userInteractor));
  }
}
