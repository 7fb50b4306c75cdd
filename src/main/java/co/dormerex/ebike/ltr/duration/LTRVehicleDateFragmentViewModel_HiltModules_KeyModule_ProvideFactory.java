/*
 * Exposes KeyModule's view model key string as a Dagger Factory<String>. Both get() and the static
 * provide() return KeyModule.provide() after a non-null check.
 */
package co.dormerex.ebike.ltr.duration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRVehicleDateFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LTRVehicleDateFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, which the holder class's static initializer creates
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, and otherwise passes
    // the string through unchanged.
    return Preconditions.checkNotNullFromProvides(LTRVehicleDateFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LTRVehicleDateFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRVehicleDateFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
