/*
 * Assembles Retrofit from two upstream values: each get() resolves an OkHttpClient and then a
 * MoshiConverterFactory from their providers and passes both to ApiModule.provideRetrofit.
 * Retrofit is also the type the ApiService factory asks its provider for, so the chain runs client
 * and converter, then Retrofit, then ApiService.
 */
package co.dormerex.ebike.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Providers rather than instances: both are resolved again on every get(), so unscoped upstream
   * bindings give each Retrofit its own client and converter.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshiConverterFactory));
  }
}
