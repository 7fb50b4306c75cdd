/*
 * Supplies the "token" TokenInterceptor by handing the AppPreferences from its provider to
 * NetworkModule.provideTokenInterceptor.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.interactors.TokenInterceptor;
import co.dormerex.ebike.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final NetworkModule module;

  /**
   * Provides the preferences object the interceptor is built from; in the module this is the
   * "pref" binding.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TokenInterceptor get() {
    // A new TokenInterceptor is constructed on each call, bound to the AppPreferences the provider
    // returns at that moment.
    return provideTokenInterceptor(module, appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(NetworkModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module, appPreferencesProvider);
  }

  public static TokenInterceptor provideTokenInterceptor(NetworkModule instance, AppPreferences appPreferences) {
    // A null from the module method surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor(appPreferences));
  }
}
