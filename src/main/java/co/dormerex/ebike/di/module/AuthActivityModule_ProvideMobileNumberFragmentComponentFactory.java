/*
 * Supplies MobileNumberFragmentContract.Actions: get asks userInteractorProvider for an
 * ApiInteractor and passes it to AuthActivityModule.provideMobileNumberFragmentComponent. This
 * factory holds no result, so both calls happen on every get; create is a thin wrapper over the
 * constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.MobileNumberFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideMobileNumberFragmentComponentFactory implements Factory<MobileNumberFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Looked up lazily, inside get only.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideMobileNumberFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MobileNumberFragmentContract.Actions get() {
    return provideMobileNumberFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideMobileNumberFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideMobileNumberFragmentComponentFactory(module, userInteractorProvider);
  }

  public static MobileNumberFragmentContract.Actions provideMobileNumberFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // checkNotNullFromProvides makes a null result from the module fail with NullPointerException
    // here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileNumberFragmentComponent(userInteractor));
  }
}
