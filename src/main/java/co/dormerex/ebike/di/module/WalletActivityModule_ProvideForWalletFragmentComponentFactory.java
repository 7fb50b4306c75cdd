/*
 * Supplies WalletContract.Actions by delegating to WalletActivityModule's
 * provideForWalletFragmentComponent: get() resolves an ApiInteractor from the stored provider, and
 * the static helper passes it to the module and null-checks the returned presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.WalletContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideForWalletFragmentComponentFactory implements Factory<WalletContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideForWalletFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public WalletContract.Actions get() {
    // Each call resolves the interactor again and yields a new WalletPresenter.
    return provideForWalletFragmentComponent(module, userInteractorProvider.get());
  }

  /**
   * This static creator is equivalent to calling the constructor.
   */
  public static WalletActivityModule_ProvideForWalletFragmentComponentFactory create(
      WalletActivityModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideForWalletFragmentComponentFactory(module, userInteractorProvider);
  }

  public static WalletContract.Actions provideForWalletFragmentComponent(
      WalletActivityModule instance, ApiInteractor userInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForWalletFragmentComponent(userInteractor));
  }
}
