/*
 * Supplies the OkHttp Cache by handing the Application from its provider to
 * NetworkModule.provideOkHttpCache, which places a 10 MiB cache in the app's cache directory.
 */
package co.dormerex.ebike.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // A new Cache object is constructed on each call, and reuse of a single one depends on how
    // this factory is wrapped.
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpCache(application));
  }
}
