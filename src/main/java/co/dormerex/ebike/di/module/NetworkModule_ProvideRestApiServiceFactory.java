/*
 * Supplies RestApiService by passing the OkHttpClient from its provider to
 * NetworkModule.provideRestApiService, which builds a Retrofit instance around it.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.api.RestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRestApiServiceFactory implements Factory<RestApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRestApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestApiService get() {
    // Every call asks for a client and builds a new Retrofit and service proxy. The base URL is
    // read from the system property or the module's domain at that moment, so a property set later
    // affects later calls.
    return provideRestApiService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRestApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRestApiServiceFactory(module, okHttpClientProvider);
  }

  public static RestApiService provideRestApiService(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(okHttpClient));
  }
}
