/*
 * Loads referral price details through an ApiInteractor behind a wait dialog and sends the result
 * or the error to the attached view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.InviteBudeFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class InviteBudeFragmentPresenter extends BaseFragmentPresenter<InviteBudeFragmentContract.Views> implements InviteBudeFragmentContract.Actions {
    /**
     * Set once in the constructor; it is the only dependency this presenter uses.
     */
    private ApiInteractor mApiInteractor;

    public InviteBudeFragmentPresenter(ApiInteractor mApiInteractor) {
        this.mApiInteractor = mApiInteractor;

    }

    /**
     * Opens the dialog, then on success hides it before referralPriceResponse. On error it logs
     * under TAG, passes the error to errorCallback, then hides the dialog.
     */
    @Override
    public void referralPriceDetails() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mApiInteractor.getReferralPriceDetails(v -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.referralPriceResponse(v);
            }
        }, e -> {
            Log.d(TAG, "requestWalletBalance ----> Error" + String.valueOf(e));
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }

}
