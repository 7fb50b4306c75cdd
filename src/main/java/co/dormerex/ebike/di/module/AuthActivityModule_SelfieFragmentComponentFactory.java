/*
 * Supplies the selfie screen's actions object to a Dagger graph by pairing the auth module with a
 * provider of the API interactor. Its get() pulls an interactor, passes it to the module's method
 * and rejects a null result.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.SelfieFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached instance, so every get() runs the module method again with a freshly requested
 * interactor.
 */
public final class AuthActivityModule_SelfieFragmentComponentFactory implements Factory<SelfieFragmentContract.Actions> {
  private final AuthActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_SelfieFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SelfieFragmentContract.Actions get() {
    return selfieFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_SelfieFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_SelfieFragmentComponentFactory(module, userInteractorProvider);
  }

  public static SelfieFragmentContract.Actions selfieFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.selfieFragmentComponent(userInteractor));
  }
}
