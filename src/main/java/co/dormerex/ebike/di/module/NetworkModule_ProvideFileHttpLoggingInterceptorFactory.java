/*
 * Supplies the "file" HttpLoggingInterceptor by calling
 * NetworkModule.provideFileHttpLoggingInterceptor, which needs no other dependency, so only the
 * module is held.
 */
package co.dormerex.ebike.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideFileHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideFileHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call builds a new interceptor; any single-instance behaviour comes from whatever wraps
    // this factory.
    return provideFileHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideFileHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFileHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideFileHttpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileHttpLoggingInterceptor());
  }
}
