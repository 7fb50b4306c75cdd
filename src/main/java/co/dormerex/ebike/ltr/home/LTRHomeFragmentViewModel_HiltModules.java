/*
 * Registers LTRHomeFragmentViewModel with Hilt. BindsModule maps it as a ViewModel under its fully
 * qualified class name, and KeyModule adds that same name to a set of strings.
 */
package co.dormerex.ebike.ltr.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LTRHomeFragmentViewModel_HiltModules {
  private LTRHomeFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel")
    public abstract ViewModel binds(LTRHomeFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey on binds exactly, or the set and the map will name
      // different entries.
      return "co.dormerex.ebike.ltr.home.LTRHomeFragmentViewModel";
    }
  }
}
