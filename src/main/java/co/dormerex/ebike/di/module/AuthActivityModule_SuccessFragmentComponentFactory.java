/*
 * Builds the success screen's actions object on demand for a Dagger graph. Its get() asks the
 * interactor provider for an ApiInteractor and hands it to the auth module's
 * successFragmentComponent method, whose result must be non-null.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.SuccessFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_SuccessFragmentComponentFactory implements Factory<SuccessFragmentContract.Actions> {
  private final AuthActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_SuccessFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SuccessFragmentContract.Actions get() {
    return successFragmentComponent(module, userInteractorProvider.get());
  }

  /**
   * This static entry point only stores the two references, so neither the module nor the provider
   * is touched until get() runs.
   */
  public static AuthActivityModule_SuccessFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_SuccessFragmentComponentFactory(module, userInteractorProvider);
  }

  public static SuccessFragmentContract.Actions successFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // A null return from the module ends in NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.successFragmentComponent(userInteractor));
  }
}
