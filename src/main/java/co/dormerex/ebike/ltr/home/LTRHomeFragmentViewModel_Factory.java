/*
 * Creates LTRHomeFragmentViewModel instances for Dagger. get() pulls an ApiRepository from the
 * held provider and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a factory.
 */
package co.dormerex.ebike.ltr.home;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRHomeFragmentViewModel_Factory implements Factory<LTRHomeFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRHomeFragmentViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRHomeFragmentViewModel get() {
    // Each call queries the provider again and returns a new view model.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRHomeFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRHomeFragmentViewModel_Factory(apiRepositoryProvider);
  }

  public static LTRHomeFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRHomeFragmentViewModel(apiRepository);
  }
}
