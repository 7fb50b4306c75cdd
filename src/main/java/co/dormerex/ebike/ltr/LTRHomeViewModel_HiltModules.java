/*
 * Registers LTRHomeViewModel with Hilt. BindsModule maps the ViewModel instance under its
 * class-name key, and KeyModule contributes that same name to a set of strings.
 */
package co.dormerex.ebike.ltr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LTRHomeViewModel_HiltModules {
    private LTRHomeViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * This map key and the string KeyModule provides must stay identical, since both name the
         * same ViewModel class.
         */
        @Binds
        @IntoMap
        @StringKey("co.dormerex.ebike.ltr.LTRHomeViewModel")
        public abstract ViewModel binds(LTRHomeViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "co.dormerex.ebike.ltr.LTRHomeViewModel";
        }
    }
}
