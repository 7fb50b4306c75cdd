/*
 * Injects the wallet screen and the fragments it hosts. These cover top-up, ride tariff, summary,
 * payment, parking photo, feedback, payment success and invite. The instance comes from
 * AppComponent.addWalletActivityComponent, which pairs WalletActivityModule with the root
 * bindings.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.di.module.WalletActivityModule;
import co.dormerex.ebike.fragment.InviteBudeFragment;
import co.dormerex.ebike.fragment.ParkingPhotoFragment;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.RideFeedbackFragment;
import co.dormerex.ebike.fragment.RidePaymentFragment;
import co.dormerex.ebike.fragment.RideSummaryFragment;
import co.dormerex.ebike.fragment.RideTariffFragment;
import co.dormerex.ebike.fragment.TopUpFragment;
import co.dormerex.ebike.fragment.WalletFragment;
import co.dormerex.ebike.fragment.WalletTopUpFragment;

import dagger.Subcomponent;

/**
 * Like the other screen subcomponents, it declares no scope of its own. Any shared state across
 * these fragments must therefore come from root singletons or from reusing one instance of this
 * component.
 */
@Subcomponent(modules = {WalletActivityModule.class})
public interface WalletActivityComponent {
    // The parameter name does not match its type; only the declared type WalletActivity decides
    // which members Dagger injects.
    void inject(WalletActivity rideFeedbackActivity);

    void inject(InviteBudeFragment inviteBudeFragment);

    void inject(ParkingPhotoFragment parkingPhotoFragment);

    void inject(PaymentSuccessFragment paymentSuccessFragment);

    void inject(RideFeedbackFragment rideFeedbackFragment);

    void inject(RidePaymentFragment ridePaymentFragment);

    void inject(RideSummaryFragment rideSummaryFragment);

    void inject(RideTariffFragment rideTariffFragment);

    void inject(TopUpFragment topUpFragment);

    void inject(WalletFragment walletFragment);

    // Both TopUpFragment and WalletTopUpFragment are separate types, so each keeps its own inject
    // method.
    void inject(WalletTopUpFragment walletTopUpFragment);
}
