/*
 * Supplies the wallet screen's presenters to Dagger, eleven contracts in all; each @Provides
 * method answers one contract's Actions interface with a new presenter that receives the
 * ApiInteractor from the graph through its constructor. Every presenter here depends on that one
 * type, so a change to how ApiInteractor is provided affects all of them at once. Factory classes
 * in this package call these methods by name when the matching interface is injected.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.InviteBudeFragmentContract;
import co.dormerex.ebike.contracts.ParkingPhotoFragmentContract;
import co.dormerex.ebike.contracts.PaymentSuccessFragmentContract;
import co.dormerex.ebike.contracts.RideFeedbackFragmentContract;
import co.dormerex.ebike.contracts.RidePaymentFragmentContract;
import co.dormerex.ebike.contracts.RideSummaryFragmentContract;
import co.dormerex.ebike.contracts.RideTariffFragmentContract;
import co.dormerex.ebike.contracts.TopUpFragmentContract;
import co.dormerex.ebike.contracts.WalletActivityContract;
import co.dormerex.ebike.contracts.WalletContract;
import co.dormerex.ebike.contracts.WalletTopUpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.InviteBudeFragmentPresenter;
import co.dormerex.ebike.presenters.ParkingPhotoFragmentPresenter;
import co.dormerex.ebike.presenters.PaymentSuccessFragmentPresenter;
import co.dormerex.ebike.presenters.RideFeedbackFragmentPresenter;
import co.dormerex.ebike.presenters.RidePaymentFragmentPresenter;
import co.dormerex.ebike.presenters.RideSummaryFragmentPresenter;
import co.dormerex.ebike.presenters.RideTariffFragmentPresenter;
import co.dormerex.ebike.presenters.TopUpFragmentPresenter;
import co.dormerex.ebike.presenters.WalletActivityPresenter;
import co.dormerex.ebike.presenters.WalletPresenter;
import co.dormerex.ebike.presenters.WalletTopUpFragmentPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The module holds no state, so one instance can serve every factory that wraps its methods.
 */
@Module
public class WalletActivityModule {

    /**
     * The activity-level presenter also takes the interactor, like every fragment presenter below.
     */
    @Provides
    protected WalletActivityContract.Actions provideWalletActivityComponent(ApiInteractor userInteractor) {
        return new WalletActivityPresenter(userInteractor);
    }

    /**
     * The wallet-fragment factory calls this method by its exact name,
     * provideForWalletFragmentComponent, so a rename must be matched there.
     */
    @Provides
    protected WalletContract.Actions provideForWalletFragmentComponent(ApiInteractor userInteractor) {
        return new WalletPresenter(userInteractor);
    }

    /**
     * The ride summary, parking photo, payment, feedback and tariff presenters follow the same
     * one-argument construction pattern.
     */
    @Provides
    protected RideSummaryFragmentContract.Actions provideRideSummaryFragmentComponent(ApiInteractor userInteractor) {
        return new RideSummaryFragmentPresenter(userInteractor);
    }

    @Provides
    protected ParkingPhotoFragmentContract.Actions provideParkingPhotoFragmentComponent(ApiInteractor userInteractor) {
        return new ParkingPhotoFragmentPresenter(userInteractor);
    }

    @Provides
    protected RidePaymentFragmentContract.Actions provideRidePaymentFragmentComponent(ApiInteractor userInteractor) {
        return new RidePaymentFragmentPresenter(userInteractor);
    }

    @Provides
    protected RideFeedbackFragmentContract.Actions provideRideFeedbackFragmentComponent(ApiInteractor userInteractor) {
        return new RideFeedbackFragmentPresenter(userInteractor);
    }

    /**
     * This is separate from the wallet top-up method below; the two contracts get distinct
     * presenter classes, TopUpFragmentPresenter here and WalletTopUpFragmentPresenter there.
     */
    @Provides
    protected TopUpFragmentContract.Actions provideTopUpFragmentComponent(ApiInteractor userInteractor) {
        return new TopUpFragmentPresenter(userInteractor);
    }

    @Provides
    protected PaymentSuccessFragmentContract.Actions providePaymentSuccessFragmentComponent(ApiInteractor userInteractor) {
        return new PaymentSuccessFragmentPresenter(userInteractor);
    }

    @Provides
    protected WalletTopUpFragmentContract.Actions provideWalletTopUpFragmentComponent(ApiInteractor userInteractor) {
        return new WalletTopUpFragmentPresenter(userInteractor);
    }

    /**
     * The InviteBude factory in this package calls this method by its exact name, passing the
     * interactor it resolves from its provider.
     */
    @Provides
    protected InviteBudeFragmentContract.Actions provideInviteBudeFragmentComponent(ApiInteractor userInteractor) {
        return new InviteBudeFragmentPresenter(userInteractor);
    }

    /**
     * Each call constructs a fresh presenter; nothing in this module caches instances.
     */
    @Provides
    protected RideTariffFragmentContract.Actions provideRideTariffFragmentComponent(ApiInteractor userInteractor) {
        return new RideTariffFragmentPresenter(userInteractor);
    }

}
