/*
 * Supplies Login_logoutFragmentContract.Actions by passing the ApiInteractor from
 * userInteractorProvider to AuthActivityModule.provideForlog_outFragmentComponent. Each get asks
 * the provider and the module anew, since this factory keeps no result. create is a plain
 * constructor call.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.Login_logoutFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideForlog_outFragmentComponentFactory implements Factory<Login_logoutFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * The interactor is resolved per get call, so the factory can be built before any interactor
   * exists.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideForlog_outFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public Login_logoutFragmentContract.Actions get() {
    return provideForlog_outFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideForlog_outFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideForlog_outFragmentComponentFactory(module, userInteractorProvider);
  }

  public static Login_logoutFragmentContract.Actions provideForlog_outFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null Actions.
    return Preconditions.checkNotNullFromProvides(instance.provideForlog_outFragmentComponent(userInteractor));
  }
}
