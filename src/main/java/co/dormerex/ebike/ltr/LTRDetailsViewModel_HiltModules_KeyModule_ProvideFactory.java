/*
 * Dagger factory that supplies the LTRDetailsViewModel key string by delegating to
 * KeyModule.provide(). It holds no state, so create() always returns the same lazily built
 * instance.
 */
package co.dormerex.ebike.ltr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns
        // null, because this binding is not marked @Nullable.
        return Preconditions.checkNotNullFromProvides(LTRDetailsViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTRDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
