/*
 * Dagger factory that returns a new LTRHomeViewModel on each get() and takes no dependencies.
 * create() hands out a single shared factory held lazily.
 */
package co.dormerex.ebike.ltr;

import dagger.internal.Factory;

public final class LTRHomeViewModel_Factory implements Factory<LTRHomeViewModel> {
    @Override
    public LTRHomeViewModel get() {
        return newInstance();
    }

    public static LTRHomeViewModel_Factory create() {
        return LTRHomeViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static LTRHomeViewModel newInstance() {
        return new LTRHomeViewModel();
    }

    /**
     * Holder class: INSTANCE is built on first access through create(), and the JVM makes that
     * initialization thread-safe.
     */
    private static final class InstanceHolder {
        private static final LTRHomeViewModel_Factory INSTANCE = new LTRHomeViewModel_Factory();
    }
}
