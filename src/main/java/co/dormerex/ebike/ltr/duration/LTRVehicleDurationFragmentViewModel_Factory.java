/*
 * Creates LTRVehicleDurationFragmentViewModel instances for Dagger. get() takes an ApiRepository
 * from the held provider and hands it to newInstance, which runs the constructor. create() wraps a
 * provider in a new factory object.
 */
package co.dormerex.ebike.ltr.duration;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRVehicleDurationFragmentViewModel_Factory implements Factory<LTRVehicleDurationFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRVehicleDurationFragmentViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRVehicleDurationFragmentViewModel get() {
    // Each call asks the provider again and returns a new view model, so no instance is kept
    // between calls.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRVehicleDurationFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRVehicleDurationFragmentViewModel_Factory(apiRepositoryProvider);
  }

  public static LTRVehicleDurationFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRVehicleDurationFragmentViewModel(apiRepository);
  }
}
