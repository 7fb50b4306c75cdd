/*
 * Supplies RegisterProfileFragmentContract.Actions by calling
 * AuthActivityModule.registerProfileFragmentComponent with the ApiInteractor that
 * userInteractorProvider returns. Nothing is cached, so every get repeats the provider call and
 * the module call; create is only a constructor call.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RegisterProfileFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_RegisterProfileFragmentComponentFactory implements Factory<RegisterProfileFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * The interactor is resolved inside get, so the factory can exist before one is available.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_RegisterProfileFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RegisterProfileFragmentContract.Actions get() {
    return registerProfileFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_RegisterProfileFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_RegisterProfileFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RegisterProfileFragmentContract.Actions registerProfileFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.registerProfileFragmentComponent(userInteractor));
  }
}
