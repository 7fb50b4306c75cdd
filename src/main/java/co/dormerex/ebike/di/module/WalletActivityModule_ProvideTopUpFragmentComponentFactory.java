/*
 * Dagger factory for TopUpFragmentContract.Actions: get() pulls an ApiInteractor from the provider
 * and hands it with the module to the static provideTopUpFragmentComponent, which calls the module
 * method of that name. Callers can use create() or the static method directly. If the module
 * returns null, checkNotNullFromProvides throws instead of passing it on.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.TopUpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideTopUpFragmentComponentFactory implements Factory<TopUpFragmentContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideTopUpFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public TopUpFragmentContract.Actions get() {
    // No caching: every call fetches a new interactor from the provider and calls the module anew.
    return provideTopUpFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideTopUpFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideTopUpFragmentComponentFactory(module, userInteractorProvider);
  }

  public static TopUpFragmentContract.Actions provideTopUpFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpFragmentComponent(userInteractor));
  }
}
