/*
 * Registers LTRVehicleDateFragmentViewModel with Hilt in two halves. BindsModule puts it in a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package co.dormerex.ebike.ltr.duration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LTRVehicleDateFragmentViewModel_HiltModules {
  private LTRVehicleDateFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel")
    public abstract ViewModel binds(LTRVehicleDateFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey on binds so that the set entry and the map key
      // name the same view model.
      return "co.dormerex.ebike.ltr.duration.LTRVehicleDateFragmentViewModel";
    }
  }
}
