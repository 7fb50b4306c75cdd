/*
 * Supplies the ride payment screen's actions to a Dagger graph. Its get() looks up an
 * ApiInteractor through the provider and passes it to the wallet module's
 * provideRidePaymentFragmentComponent, rejecting a null result.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RidePaymentFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built instance, so each get() calls the module again.
 */
public final class WalletActivityModule_ProvideRidePaymentFragmentComponentFactory implements Factory<RidePaymentFragmentContract.Actions> {
  private final WalletActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvideRidePaymentFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RidePaymentFragmentContract.Actions get() {
    // The provider lookup runs first, so the interactor exists before the module method receives
    // it.
    return provideRidePaymentFragmentComponent(module, userInteractorProvider.get());
  }

  public static WalletActivityModule_ProvideRidePaymentFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvideRidePaymentFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RidePaymentFragmentContract.Actions provideRidePaymentFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRidePaymentFragmentComponent(userInteractor));
  }
}
