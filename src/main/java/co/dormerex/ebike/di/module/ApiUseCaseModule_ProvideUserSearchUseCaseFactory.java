/*
 * Produces the ApiUseCase bound by ApiUseCaseModule: get() fetches a RestApiService from its
 * provider and passes it to provideUserSearchUseCase, which wraps it in a new ApiUseCase. Because
 * get() itself caches nothing, the singleton scope declared on the module method holds only if
 * whoever owns this factory caches its result.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.api.RestApiService;
import co.dormerex.ebike.usecases.ApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiUseCaseModule_ProvideUserSearchUseCaseFactory implements Factory<ApiUseCase> {
  private final ApiUseCaseModule module;

  private final Provider<RestApiService> restApiServiceProvider;

  public ApiUseCaseModule_ProvideUserSearchUseCaseFactory(ApiUseCaseModule module,
      Provider<RestApiService> restApiServiceProvider) {
    this.module = module;
    this.restApiServiceProvider = restApiServiceProvider;
  }

  @Override
  public ApiUseCase get() {
    return provideUserSearchUseCase(module, restApiServiceProvider.get());
  }

  public static ApiUseCaseModule_ProvideUserSearchUseCaseFactory create(ApiUseCaseModule module,
      Provider<RestApiService> restApiServiceProvider) {
    return new ApiUseCaseModule_ProvideUserSearchUseCaseFactory(module, restApiServiceProvider);
  }

  public static ApiUseCase provideUserSearchUseCase(ApiUseCaseModule instance,
      RestApiService restApiService) {
    // Null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSearchUseCase(restApiService));
  }
}
