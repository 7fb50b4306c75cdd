/*
 * Injects the profile screen, the profile fragment and the email verification fragment from
 * ProfileActivityModule and the root bindings. ProfileActivity and ProfileFragment can also be
 * injected through HomeActivityComponent.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.di.module.ProfileActivityModule;
import co.dormerex.ebike.fragment.EmailVerificationFragment;
import co.dormerex.ebike.fragment.ProfileFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {ProfileActivityModule.class})
public interface ProfileActivityComponent {
    void inject(ProfileActivity homeActivity);

    void inject(EmailVerificationFragment emailVerificationFragment);

    void inject(ProfileFragment profileFragment);
}
