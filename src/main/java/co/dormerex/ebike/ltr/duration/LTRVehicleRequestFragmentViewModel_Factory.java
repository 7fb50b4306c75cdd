/*
 * Creates LTRVehicleRequestFragmentViewModel instances for Dagger. get() fetches an ApiRepository
 * from the stored provider and passes it to newInstance, which runs the constructor. create()
 * wraps a provider in a new factory instance.
 */
package co.dormerex.ebike.ltr.duration;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRVehicleRequestFragmentViewModel_Factory implements Factory<LTRVehicleRequestFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRVehicleRequestFragmentViewModel_Factory(
      Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRVehicleRequestFragmentViewModel get() {
    // A fresh provider lookup and a new view model happen on every call, and nothing is cached
    // here.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRVehicleRequestFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRVehicleRequestFragmentViewModel_Factory(apiRepositoryProvider);
  }

  public static LTRVehicleRequestFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRVehicleRequestFragmentViewModel(apiRepository);
  }
}
