/*
 * Supplies RideDetailsContract.Actions by calling
 * MyRidesModule.provideForRideDetailsFragmentComponent, which builds a RideDetailsPresenter around
 * the ApiInteractor taken from the provider.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.RideDetailsContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRidesModule_ProvideForRideDetailsFragmentComponentFactory implements Factory<RideDetailsContract.Actions> {
  private final MyRidesModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public MyRidesModule_ProvideForRideDetailsFragmentComponentFactory(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public RideDetailsContract.Actions get() {
    // The provider is read and a new RideDetailsPresenter is created on each call. This factory
    // keeps no instance of its own, so two callers never share a presenter through it alone.
    return provideForRideDetailsFragmentComponent(module, userInteractorProvider.get());
  }

  public static MyRidesModule_ProvideForRideDetailsFragmentComponentFactory create(MyRidesModule module, Provider<ApiInteractor> userInteractorProvider) {
    return new MyRidesModule_ProvideForRideDetailsFragmentComponentFactory(module, userInteractorProvider);
  }

  public static RideDetailsContract.Actions provideForRideDetailsFragmentComponent(MyRidesModule instance, ApiInteractor userInteractor) {
    // Converts a null return from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForRideDetailsFragmentComponent(userInteractor));
  }
}
