/*
 * Dagger factory for the string key of PaymentViewModel in Hilt's view model map. get and provide
 * both return KeyModule.provide(), which must not be null.
 */
package co.dormerex.ebike.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PaymentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder builds the single instance when create first loads this class.
     */
    private static final class InstanceHolder {
        private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
