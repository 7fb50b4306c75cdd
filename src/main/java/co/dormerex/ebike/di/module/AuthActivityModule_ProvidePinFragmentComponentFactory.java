/*
 * Supplies PinFragmentContract.Actions by handing the ApiInteractor from userInteractorProvider to
 * AuthActivityModule.providePinFragmentComponent. Every get repeats both calls, because nothing is
 * stored; create merely wraps the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.PinFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvidePinFragmentComponentFactory implements Factory<PinFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * The interactor is fetched inside get only, so building the factory does not resolve it.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvidePinFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public PinFragmentContract.Actions get() {
    return providePinFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvidePinFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvidePinFragmentComponentFactory(module, userInteractorProvider);
  }

  public static PinFragmentContract.Actions providePinFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePinFragmentComponent(userInteractor));
  }
}
