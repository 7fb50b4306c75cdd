/*
 * Assembles the "file" OkHttpClient by passing the module and three provided values (logging
 * interceptor, token interceptor, cache) to NetworkModule.provideFileOkHttpClient.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.interactors.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideFileOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the HttpLoggingInterceptor that the module adds first to the client's interceptor
   * chain.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the TokenInterceptor that the module adds after the logger, so it runs second on
   * outgoing requests.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideFileOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<TokenInterceptor> tokenInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are read on every call, left to right, and the module builds a new
    // client each time. Nothing is cached here.
    return provideFileOkHttpClient(module, loggingInterceptorProvider.get(), tokenInterceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideFileOkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<TokenInterceptor> tokenInterceptorProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideFileOkHttpClientFactory(module, loggingInterceptorProvider, tokenInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideFileOkHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, TokenInterceptor tokenInterceptor, Cache cache) {
    // A null client from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFileOkHttpClient(loggingInterceptor, tokenInterceptor, cache));
  }
}
