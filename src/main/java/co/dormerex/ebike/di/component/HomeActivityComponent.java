/*
 * Injects the home screen and the home, change and profile fragments. The bindings come from
 * HomeActivityModule and the root component.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.di.module.HomeActivityModule;
import co.dormerex.ebike.fragment.ChangeFragment;
import co.dormerex.ebike.fragment.HomeFragment;
import co.dormerex.ebike.fragment.ProfileFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {HomeActivityModule.class})
public interface HomeActivityComponent {
    void inject(HomeActivity homeActivity);

    // ProfileActivity and ProfileFragment are also listed in ProfileActivityComponent. The module
    // bindings they receive depend on which component's inject method the caller uses.
    void inject(ProfileActivity profileActivity);

    void inject(ChangeFragment changeFragment);

    void inject(HomeFragment homeFragment);

    void inject(ProfileFragment profileFragment);
}
