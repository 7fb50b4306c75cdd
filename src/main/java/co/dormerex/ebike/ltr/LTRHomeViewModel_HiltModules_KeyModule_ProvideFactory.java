/*
 * Dagger factory that yields the LTRHomeViewModel key string from KeyModule.provide(). Being
 * stateless, it is shared, and create() returns the one holder-built instance.
 */
package co.dormerex.ebike.ltr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if KeyModule.provide() ever returns null, because this
        // binding is not @Nullable.
        return Preconditions.checkNotNullFromProvides(LTRHomeViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRHomeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
