/*
 * Dagger factory that supplies the LTRVehicleSelectionFragmentViewModel key string by delegating
 * to KeyModule.provide(). It holds no state, so create() returns the single instance in
 * InstanceHolder.
 */
package co.dormerex.ebike.ltr.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if KeyModule.provide() returns null, because this binding
        // is not marked @Nullable.
        return Preconditions.checkNotNullFromProvides(LTRVehicleSelectionFragmentViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: INSTANCE is built on the first create() call, and class initialization makes
     * that thread-safe without locks.
     */
    private static final class InstanceHolder {
        private static final LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRVehicleSelectionFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
