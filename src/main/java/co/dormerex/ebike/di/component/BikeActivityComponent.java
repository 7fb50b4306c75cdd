/*
 * Injects the bike screen and its bike list and bike detail fragments. The instance comes from
 * AppComponent.addBikeActivityComponent, using BikeActivityModule plus the root bindings.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.BikeActivity;
import co.dormerex.ebike.di.module.BikeActivityModule;
import co.dormerex.ebike.fragment.BikeDetailsFragment;
import co.dormerex.ebike.fragment.BikesFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {BikeActivityModule.class})
public interface BikeActivityComponent {
    void inject(BikeActivity activity);

    void inject(BikeDetailsFragment fragment);

    void inject(BikesFragment fragment);
}
