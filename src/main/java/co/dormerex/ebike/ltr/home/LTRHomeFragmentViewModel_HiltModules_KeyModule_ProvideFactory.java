/*
 * Exposes KeyModule's key string for LTRHomeFragmentViewModel as a Dagger Factory<String>. get()
 * delegates to the static provide(), which null-checks KeyModule.provide().
 */
package co.dormerex.ebike.ltr.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LTRHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LTRHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, built lazily by the holder class's static initializer.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides result is null and otherwise passes the
    // string through.
    return Preconditions.checkNotNullFromProvides(LTRHomeFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LTRHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
