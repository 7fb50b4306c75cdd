/*
 * Exposes KeyModule's key string for LTRVehicleRequestFragmentViewModel as a Dagger
 * Factory<String>. get() and the static provide() both return the null-checked result of
 * KeyModule.provide().
 */
package co.dormerex.ebike.ltr.duration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRVehicleRequestFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LTRVehicleRequestFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance that the holder class's static initializer creates on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method gives null, and otherwise returns
    // its value unchanged.
    return Preconditions.checkNotNullFromProvides(LTRVehicleRequestFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LTRVehicleRequestFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRVehicleRequestFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
