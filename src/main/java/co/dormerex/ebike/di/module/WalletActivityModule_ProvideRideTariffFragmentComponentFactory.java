/*
 * Dagger factory for the RideTariffFragmentContract.Actions binding: get() takes a fresh
 * ApiInteractor from its provider and passes it, with the stored module, to the static helper,
 * which calls the module's provideRideTariffFragmentComponent. The static method also lets other
 * code call the module without building a factory. A null from the module makes
 * checkNotNullFromProvides throw rather than hand null on.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RideTariffFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideRideTariffFragmentComponentFactory implements Factory<RideTariffFragmentContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideRideTariffFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RideTariffFragmentContract.Actions get() {
    // Nothing is cached here; each get() asks the provider and then the module again.
    return provideRideTariffFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideRideTariffFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideRideTariffFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RideTariffFragmentContract.Actions provideRideTariffFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRideTariffFragmentComponent(userInteractor));
  }
}
