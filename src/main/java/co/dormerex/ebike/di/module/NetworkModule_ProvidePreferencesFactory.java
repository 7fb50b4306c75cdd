/*
 * Supplies the "pref" AppPreferences by calling NetworkModule.providePreferences, which returns
 * AppPreferences.getInstance(). The factory itself stores only the module.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePreferencesFactory implements Factory<AppPreferences> {
  private final NetworkModule module;

  public NetworkModule_ProvidePreferencesFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    // No dependencies are needed, so get() just forwards to the static helper.
    return providePreferences(module);
  }

  public static NetworkModule_ProvidePreferencesFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePreferencesFactory(module);
  }

  public static AppPreferences providePreferences(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }
}
