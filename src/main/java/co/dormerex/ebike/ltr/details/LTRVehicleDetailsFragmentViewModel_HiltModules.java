/*
 * Registers LTRVehicleDetailsFragmentViewModel with Hilt. BindsModule maps the ViewModel under its
 * fully qualified class name as the key, and KeyModule contributes that identical name to a set of
 * strings.
 */
package co.dormerex.ebike.ltr.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LTRVehicleDetailsFragmentViewModel_HiltModules {
  private LTRVehicleDetailsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key identical to KeyModule's returned string; a mismatch would make the two
     * modules name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel")
    public abstract ViewModel binds(LTRVehicleDetailsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.dormerex.ebike.ltr.details.LTRVehicleDetailsFragmentViewModel";
    }
  }
}
