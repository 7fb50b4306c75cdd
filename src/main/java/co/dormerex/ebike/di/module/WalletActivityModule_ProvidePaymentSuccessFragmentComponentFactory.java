/*
 * Produces the payment success screen's actions for injection. Each get() resolves an
 * ApiInteractor and hands it to the wallet module, and the module's result is returned if it is
 * non-null.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.PaymentSuccessFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivityModule_ProvidePaymentSuccessFragmentComponentFactory implements Factory<PaymentSuccessFragmentContract.Actions> {
  private final WalletActivityModule module;

  /**
   * Kept as a provider so the interactor is fetched on each get() call rather than once at
   * construction.
   */
  private final Provider<ApiInteractor> userInteractorProvider;

  public WalletActivityModule_ProvidePaymentSuccessFragmentComponentFactory(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public PaymentSuccessFragmentContract.Actions get() {
    return providePaymentSuccessFragmentComponent(module, userInteractorProvider.get());
  }

  /**
   * Creation only stores the module and the provider; neither is used until get() runs.
   */
  public static WalletActivityModule_ProvidePaymentSuccessFragmentComponentFactory create(WalletActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new WalletActivityModule_ProvidePaymentSuccessFragmentComponentFactory(module, userInteractorProvider);
  }

  public static PaymentSuccessFragmentContract.Actions providePaymentSuccessFragmentComponent(WalletActivityModule instance,
      ApiInteractor userInteractor) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSuccessFragmentComponent(userInteractor));
  }
}
