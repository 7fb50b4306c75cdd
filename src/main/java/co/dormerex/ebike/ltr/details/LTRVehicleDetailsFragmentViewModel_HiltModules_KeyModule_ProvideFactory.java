/*
 * Dagger factory returning the LTRVehicleDetailsFragmentViewModel key string through
 * KeyModule.provide(). It is stateless, so create() always hands out the same holder instance.
 */
package co.dormerex.ebike.ltr.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LTRVehicleDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LTRVehicleDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method returns null, as this binding is not
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(LTRVehicleDetailsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LTRVehicleDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRVehicleDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
