/*
 * Creates LTRVehicleDateFragmentViewModel instances for Dagger. get() takes an ApiRepository from
 * the held provider and passes it to newInstance, which calls the constructor. create() only wraps
 * a provider in a factory.
 */
package co.dormerex.ebike.ltr.duration;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRVehicleDateFragmentViewModel_Factory implements Factory<LTRVehicleDateFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRVehicleDateFragmentViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRVehicleDateFragmentViewModel get() {
    // Each call asks the provider again and builds a new view model, so this factory caches
    // nothing.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRVehicleDateFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRVehicleDateFragmentViewModel_Factory(apiRepositoryProvider);
  }

  public static LTRVehicleDateFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRVehicleDateFragmentViewModel(apiRepository);
  }
}
