/*
 * Supplies LoginFragmentContract.Actions by calling
 * AuthActivityModule.provideLoginFragmentComponent with the ApiInteractor that
 * userInteractorProvider gives at that moment. Since nothing is cached here, each get calls the
 * provider and the module again; create only wraps the constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LoginFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideLoginFragmentComponentFactory implements Factory<LoginFragmentContract.Actions> {
  private final AuthActivityModule module;

  /**
   * Queried on each get, not at construction.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public AuthActivityModule_ProvideLoginFragmentComponentFactory(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LoginFragmentContract.Actions get() {
    return provideLoginFragmentComponent(module, userInteractorProvider.get());
  }

  public static AuthActivityModule_ProvideLoginFragmentComponentFactory create(AuthActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new AuthActivityModule_ProvideLoginFragmentComponentFactory(module, userInteractorProvider);
  }

  public static LoginFragmentContract.Actions provideLoginFragmentComponent(AuthActivityModule instance,
      ApiInteractor userInteractor) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginFragmentComponent(userInteractor));
  }
}
