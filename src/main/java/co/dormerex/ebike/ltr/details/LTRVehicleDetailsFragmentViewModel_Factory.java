/*
 * Dagger factory for LTRVehicleDetailsFragmentViewModel. get() asks the stored provider for an
 * ApiRepository and constructs a new ViewModel with it on every call. create() returns a fresh
 * factory each time, because each factory holds its own provider.
 */
package co.dormerex.ebike.ltr.details;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LTRVehicleDetailsFragmentViewModel_Factory implements Factory<LTRVehicleDetailsFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRVehicleDetailsFragmentViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRVehicleDetailsFragmentViewModel get() {
    // The provider is called once per get(); whether the ApiRepository is shared between
    // ViewModels depends on the provider's scope.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRVehicleDetailsFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRVehicleDetailsFragmentViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the ViewModel from an ApiRepository the caller supplies directly, bypassing the
   * provider.
   */
  public static LTRVehicleDetailsFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRVehicleDetailsFragmentViewModel(apiRepository);
  }
}
