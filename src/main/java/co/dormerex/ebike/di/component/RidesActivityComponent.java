/*
 * Injects the rides screen and its ride list, ride detail and invoice fragments. The bindings come
 * from MyRidesModule and the root component.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.MyRidesActivity;
import co.dormerex.ebike.di.module.MyRidesModule;
import co.dormerex.ebike.fragment.MyRidesFragment;
import co.dormerex.ebike.fragment.RideDetailsFragment;
import co.dormerex.ebike.fragment.RideInvoiceFragment;

import dagger.Subcomponent;

/**
 * Obtained through AppComponent.addRidesActivityComponent.
 */
@Subcomponent(modules = {MyRidesModule.class})
public interface RidesActivityComponent {
    void inject(MyRidesActivity activity);

    void inject(MyRidesFragment fragment);

    void inject(RideDetailsFragment fragment);

    void inject(RideInvoiceFragment fragment);
}
