/*
 * Dagger factory for WalletTopUpFragmentContract.Actions: get() takes an ApiInteractor from its
 * provider and forwards it, with the stored module, to the static
 * provideWalletTopUpFragmentComponent, which calls the module method of the same name. Code
 * without a factory can call the static method directly. A null from the module makes
 * checkNotNullFromProvides throw.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.WalletTopUpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideWalletTopUpFragmentComponentFactory implements Factory<WalletTopUpFragmentContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideWalletTopUpFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public WalletTopUpFragmentContract.Actions get() {
    // The result is not stored, so every call reaches the provider and the module again.
    return provideWalletTopUpFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideWalletTopUpFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideWalletTopUpFragmentComponentFactory(module, userInteractorProvider);
  }

  public static WalletTopUpFragmentContract.Actions provideWalletTopUpFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletTopUpFragmentComponent(userInteractor));
  }
}
