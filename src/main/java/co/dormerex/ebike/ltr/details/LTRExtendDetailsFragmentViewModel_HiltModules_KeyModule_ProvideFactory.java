/*
 * Dagger factory supplying the LTRExtendDetailsFragmentViewModel key string from
 * KeyModule.provide(). It has no state, so create() returns one shared holder instance.
 */
package co.dormerex.ebike.ltr.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LTRExtendDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LTRExtendDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method returns null, since this binding is
    // not @Nullable.
    return Preconditions.checkNotNullFromProvides(LTRExtendDetailsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LTRExtendDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRExtendDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
