/*
 * Registers PaymentViewModel with Hilt in two ways. KeyModule adds the class's fully qualified
 * name to a set of strings, and BindsModule puts the ViewModel into a map under that same name.
 * The outer class and both nested modules have private constructors, so none of them is
 * instantiated, and Dagger reads only their static or abstract methods.
 */
package co.dormerex.ebike.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that register the ViewModel key and bind the ViewModel into a map.
 */
public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds below, so that the set entry and
      // the map key name the same ViewModel.
      return "co.dormerex.ebike.payments.PaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; it declares that the PaymentViewModel Dagger supplies is stored in
     * the map, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("co.dormerex.ebike.payments.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
