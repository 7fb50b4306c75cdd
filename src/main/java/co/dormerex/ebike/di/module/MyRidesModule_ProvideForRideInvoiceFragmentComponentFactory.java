/*
 * Supplies RiderInvoiceContract.Actions by calling
 * MyRidesModule.provideForRideInvoiceFragmentComponent, which returns a new RiderInvoicePresenter
 * built with its no-argument constructor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RiderInvoiceContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRidesModule_ProvideForRideInvoiceFragmentComponentFactory implements Factory<RiderInvoiceContract.Actions> {
  private final MyRidesModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public MyRidesModule_ProvideForRideInvoiceFragmentComponentFactory(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RiderInvoiceContract.Actions get() {
    // Every call still reads the provider before invoking the module, and each call yields a new
    // presenter, since nothing is cached in this factory.
    return provideForRideInvoiceFragmentComponent(module, userInteractorProvider.get());
  }

  public static MyRidesModule_ProvideForRideInvoiceFragmentComponentFactory create(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new MyRidesModule_ProvideForRideInvoiceFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RiderInvoiceContract.Actions provideForRideInvoiceFragmentComponent(MyRidesModule instance, ApiInteractor userInteractor) {
    // If the module method ever returns null, checkNotNullFromProvides throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideForRideInvoiceFragmentComponent(userInteractor));
  }
}
