/*
 * Injects the policy screen and its policy list, policy web view and contact support fragments.
 * The bindings come from PolicyActivityModule and the root component.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.PolicyActivity;
import co.dormerex.ebike.di.module.PolicyActivityModule;
import co.dormerex.ebike.fragment.ContactSupportFragment;
import co.dormerex.ebike.fragment.PolicyFragment;
import co.dormerex.ebike.fragment.PolicyWebviewFragment;

import dagger.Subcomponent;

/**
 * Built on demand by AppComponent.addPolicyActivityComponent with a caller-supplied module.
 */
@Subcomponent(modules = {PolicyActivityModule.class})
public interface PolicyActivityComponent {
    void inject(PolicyActivity policyActivity);

    void inject(ContactSupportFragment contactSupportFragment);

    void inject(PolicyFragment policyFragment);

    void inject(PolicyWebviewFragment policyWebviewFragment);
}
