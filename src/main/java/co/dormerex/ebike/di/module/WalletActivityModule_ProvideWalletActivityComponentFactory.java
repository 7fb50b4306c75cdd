/*
 * Dagger factory for WalletActivityContract.Actions: get() fetches an ApiInteractor from the
 * provider and passes it, with the module, to the static provideWalletActivityComponent, which
 * delegates to the module. The static form needs no factory instance. A null result from the
 * module is turned into an exception by checkNotNullFromProvides.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.WalletActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideWalletActivityComponentFactory implements Factory<WalletActivityContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideWalletActivityComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public WalletActivityContract.Actions get() {
    // Each get() repeats the provider lookup and the module call; this factory holds no result.
    return provideWalletActivityComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideWalletActivityComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideWalletActivityComponentFactory(module, userInteractorProvider);
  }

  public static WalletActivityContract.Actions provideWalletActivityComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletActivityComponent(userInteractor));
  }
}
