/*
 * Supplies ResetPinFragmentContract.Actions: get passes the ApiInteractor from
 * userInteractorProvider to AuthActivityModule.resetPinFragmentComponent. Each get repeats both
 * calls, since nothing is kept here; create only wraps the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ResetPinFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ResetPinFragmentComponentFactory implements Factory<ResetPinFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Fetched only when get runs.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ResetPinFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ResetPinFragmentContract.Actions get() {
    return resetPinFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ResetPinFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ResetPinFragmentComponentFactory(module, userInteractorProvider);
  }

  public static ResetPinFragmentContract.Actions resetPinFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // If resetPinFragmentComponent returns null, checkNotNullFromProvides throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.resetPinFragmentComponent(userInteractor));
  }
}
