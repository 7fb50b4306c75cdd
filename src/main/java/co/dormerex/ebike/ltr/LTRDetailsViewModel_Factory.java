/*
 * Dagger factory that builds a fresh LTRDetailsViewModel on every get() and needs no dependencies.
 * Because it holds no state, create() returns one shared factory.
 */
package co.dormerex.ebike.ltr;

import dagger.internal.Factory;

public final class LTRDetailsViewModel_Factory implements Factory<LTRDetailsViewModel> {
    @Override
    public LTRDetailsViewModel get() {
        return newInstance();
    }

    public static LTRDetailsViewModel_Factory create() {
        return LTRDetailsViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static LTRDetailsViewModel newInstance() {
        return new LTRDetailsViewModel();
    }

    /**
     * The JVM initializes INSTANCE only when create() first touches this holder, and that
     * initialization is thread-safe without explicit locking.
     */
    private static final class InstanceHolder {
        private static final LTRDetailsViewModel_Factory INSTANCE = new LTRDetailsViewModel_Factory();
    }
}
