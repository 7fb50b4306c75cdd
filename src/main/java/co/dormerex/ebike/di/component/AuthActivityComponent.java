/*
 * Members-injection entry points for the authentication screen and the login, registration, OTP,
 * PIN, document and KYC fragments it hosts. An instance comes from
 * AppComponent.addAuthActivityComponent. Each inject call fills the target's @Inject members from
 * AuthActivityModule plus every binding of the root component.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.di.module.AuthActivityModule;
import co.dormerex.ebike.fragment.DocumentFragment;
import co.dormerex.ebike.fragment.EkycFragment;
import co.dormerex.ebike.fragment.ForgotMobileFragment;
import co.dormerex.ebike.fragment.KYCInfoFragment;
import co.dormerex.ebike.fragment.KYCStatusFragment;
import co.dormerex.ebike.fragment.KycFragment;
import co.dormerex.ebike.fragment.LoginFragment;
import co.dormerex.ebike.fragment.Login_logoutFragment;
import co.dormerex.ebike.fragment.ManualKYCFragment;
import co.dormerex.ebike.fragment.MobileNumberFragment;
import co.dormerex.ebike.fragment.OtpFragment;
import co.dormerex.ebike.fragment.PinFragment;
import co.dormerex.ebike.fragment.RegisterFragment;
import co.dormerex.ebike.fragment.RegisterProfileFragment;
import co.dormerex.ebike.fragment.ResetPINFragment;
import co.dormerex.ebike.fragment.SelfieFragment;
import co.dormerex.ebike.fragment.SuccessFragment;
import co.dormerex.ebike.fragment.TermsFragment;
import co.dormerex.ebike.fragment.VerifyOTPFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {AuthActivityModule.class})
public interface AuthActivityComponent {
    // Dagger picks the overload by the argument's static type and injects only members declared on
    // that type and its supertypes. A subclass of any listed class therefore needs its own method.
    void inject(AuthActivity authActivity);

    void inject(DocumentFragment documentFragment);

    void inject(EkycFragment ekycFragment);

    void inject(ForgotMobileFragment forgotMobileFragment);

    void inject(KYCInfoFragment kycInfoFragment);

    void inject(KYCStatusFragment kycStatusFragment);

    void inject(KycFragment kycFragment);

    void inject(LoginFragment loginFragment);

    void inject(Login_logoutFragment login_logoutFragment);

    void inject(ManualKYCFragment manualKYCFragment);

    void inject(MobileNumberFragment mobileNumberFragment);

    void inject(OtpFragment otpFragment);

    void inject(PinFragment pinFragment);

    void inject(RegisterFragment registerFragment);

    void inject(RegisterProfileFragment registerProfileFragment);

    void inject(ResetPINFragment resetPINFragment);

    void inject(SelfieFragment selfieFragment);

    void inject(SuccessFragment successFragment);

    void inject(TermsFragment termsFragment);

    // A fragment without an inject method here gets nothing from this graph, so adding a fragment
    // to this flow means adding a method here.
    void inject(VerifyOTPFragment verifyOTPFragment);
}
