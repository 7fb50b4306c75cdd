/*
 * Injects the LTR map screen and its map fragment from LTRMapActivityModule and the root bindings,
 * via AppComponent.addLTRMapActivityComponent.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.di.module.LTRMapActivityModule;
import co.dormerex.ebike.fragment.LTRMapFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {LTRMapActivityModule.class})
public interface LTRMapActivityComponent {
    void inject(LTRMapActivity mapActivity);

    void inject(LTRMapFragment ltrMapFragment);
}
