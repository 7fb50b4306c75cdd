/*
 * Dagger factory for LTRVehicleSelectionFragmentViewModel. Every get() takes an ApiRepository from
 * the stored provider and passes it to a new ViewModel. create() builds a new factory per call
 * rather than sharing one, because each factory must keep its own provider reference.
 */
package co.dormerex.ebike.ltr.details;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LTRVehicleSelectionFragmentViewModel_Factory implements Factory<LTRVehicleSelectionFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRVehicleSelectionFragmentViewModel_Factory(
      Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRVehicleSelectionFragmentViewModel get() {
    // The provider is queried on each request, so whether ViewModels share one ApiRepository
    // depends on the provider's scope.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRVehicleSelectionFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRVehicleSelectionFragmentViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the ViewModel from an ApiRepository the caller already holds, bypassing the provider
   * entirely.
   */
  public static LTRVehicleSelectionFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRVehicleSelectionFragmentViewModel(apiRepository);
  }
}
