/*
 * Injects the LTR screen and its selection, request, bike detail, address and ticket fragments.
 * The instance comes from AppComponent.addLTRActivityComponent, which pairs LTRActivityModule with
 * the root bindings.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.di.module.LTRActivityModule;
import co.dormerex.ebike.fragment.AddressListFragment;
import co.dormerex.ebike.fragment.LTRAddressFragment;
import co.dormerex.ebike.fragment.LTRBikeDetailsFragment;
import co.dormerex.ebike.fragment.LTRRequestFragment;
import co.dormerex.ebike.fragment.LTRSelectionFragment;
import co.dormerex.ebike.fragment.LTRTicketDetailsFragment;
import co.dormerex.ebike.fragment.LTRTicketsFragment;

import dagger.Subcomponent;

/**
 * LTRMapActivity and its fragment live in the separate LTRMapActivityComponent. A fragment shown
 * on the map screen is therefore injected only if its inject method exists in that component.
 */
@Subcomponent(modules = {LTRActivityModule.class})
public interface LTRActivityComponent {
    void inject(LTRActivity ltrActivity);

    void inject(AddressListFragment addressListFragment);

    void inject(LTRAddressFragment ltrAddressFragment);

    void inject(LTRBikeDetailsFragment ltrBikeDetailsFragment);

    void inject(LTRRequestFragment ltrRequestFragment);

    void inject(LTRSelectionFragment ltrSelectionFragment);

    void inject(LTRTicketDetailsFragment ltrTicketDetailsFragment);

    void inject(LTRTicketsFragment ltrTicketsFragment);
}
