/*
 * Supplies AuthActivityContract.Actions by calling
 * AuthActivityModule.provideAuthActivityComponent, which needs no inputs, so unlike the fragment
 * factories this one holds only the module and no providers.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.AuthActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideAuthActivityComponentFactory implements Factory<AuthActivityContract.Actions> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideAuthActivityComponentFactory(AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public AuthActivityContract.Actions get() {
    return provideAuthActivityComponent(module);
  }

  public static AuthActivityModule_ProvideAuthActivityComponentFactory create(
      AuthActivityModule module) {
    return new AuthActivityModule_ProvideAuthActivityComponentFactory(module);
  }

  public static AuthActivityContract.Actions provideAuthActivityComponent(
      AuthActivityModule instance) {
    // Each call yields a new AuthActivityPresenter; a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthActivityComponent());
  }
}
