/*
 * Creates the bike list screen's actions for injection. Each get() asks the interactor provider
 * for an ApiInteractor, feeds it to the bike module and returns the new BikesFragmentPresenter
 * after a null check.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.BikesFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeActivityModule_ProvideForBikesFragmentComponentFactory implements Factory<BikesFragmentContract.Actions> {
  private final BikeActivityModule module;

  private final Provider<ApiInteractor> userInteractorProvider;

  public BikeActivityModule_ProvideForBikesFragmentComponentFactory(BikeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public BikesFragmentContract.Actions get() {
    return provideForBikesFragmentComponent(module, userInteractorProvider.get());
  }

  /**
   * Builds the factory without invoking anything, so creating it calls neither the module nor the
   * provider.
   */
  public static BikeActivityModule_ProvideForBikesFragmentComponentFactory create(BikeActivityModule module,
      Provider<ApiInteractor> userInteractorProvider) {
    return new BikeActivityModule_ProvideForBikesFragmentComponentFactory(module, userInteractorProvider);
  }

  /**
   * Applies the same null check as get() and lets callers supply an interactor they already hold.
   */
  public static BikesFragmentContract.Actions provideForBikesFragmentComponent(BikeActivityModule instance,
      ApiInteractor userInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideForBikesFragmentComponent(userInteractor));
  }
}
