/*
 * Builds an ApiService from a Retrofit instance on demand: get() pulls a Retrofit from
 * retrofitProvider and passes it to the module's provideCurrencyService. Nothing is cached here,
 * so each get() runs the module method again.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCurrencyServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCurrencyServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideCurrencyService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCurrencyServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCurrencyServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideCurrencyService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyService(retrofit));
  }
}
