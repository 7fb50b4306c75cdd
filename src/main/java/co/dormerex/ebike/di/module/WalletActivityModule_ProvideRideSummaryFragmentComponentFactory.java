/*
 * Provides the ride summary screen's actions for injection. Its get() resolves an ApiInteractor,
 * gives it to the wallet module and returns the module's result once a null check passes.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RideSummaryFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvideRideSummaryFragmentComponentFactory implements Factory<RideSummaryFragmentContract.Actions> {
  private final WalletActivityModule module;

  /**
   * Queried on each get() and never in the constructor.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideRideSummaryFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RideSummaryFragmentContract.Actions get() {
    return provideRideSummaryFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideRideSummaryFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    // Only wraps the arguments in a new factory; no lookup or module call happens yet.
    return new WalletActivityModule_ProvideRideSummaryFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RideSummaryFragmentContract.Actions provideRideSummaryFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    // Throws NullPointerException if the wallet module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRideSummaryFragmentComponent(userInteractor));
  }
}
