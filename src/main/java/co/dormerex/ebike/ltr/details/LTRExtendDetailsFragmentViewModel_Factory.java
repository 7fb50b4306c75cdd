/*
 * Dagger factory for LTRExtendDetailsFragmentViewModel. get() takes an ApiRepository from the
 * stored provider and passes it to the constructor, so each call yields a new ViewModel. create()
 * builds a new factory on every call, because each factory has to keep its own provider.
 */
package co.dormerex.ebike.ltr.details;

import co.dormerex.ebike.usecases.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LTRExtendDetailsFragmentViewModel_Factory implements Factory<LTRExtendDetailsFragmentViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LTRExtendDetailsFragmentViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LTRExtendDetailsFragmentViewModel get() {
    // The provider is queried on each call, so whether ViewModels share one ApiRepository depends
    // on that provider's scope.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LTRExtendDetailsFragmentViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LTRExtendDetailsFragmentViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Builds the ViewModel directly from an ApiRepository the caller already has, bypassing the
   * provider.
   */
  public static LTRExtendDetailsFragmentViewModel newInstance(ApiRepository apiRepository) {
    return new LTRExtendDetailsFragmentViewModel(apiRepository);
  }
}
