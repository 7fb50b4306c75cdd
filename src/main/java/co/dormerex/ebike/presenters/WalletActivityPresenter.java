/*
 * Sends payment outcomes from the wallet activity to the server. sendPaymentPayload posts a
 * payment reference payload while a wait dialog is shown and returns the reply through
 * paymentResponse. sendPaymentError posts an error payload without any dialog.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.WalletActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class WalletActivityPresenter extends BaseActivityPresenter<WalletActivityContract.Views>
        implements WalletActivityContract.Actions {
    private ApiInteractor mApiInteractor; // to make calls

    public WalletActivityPresenter(ApiInteractor presenter) {
        mApiInteractor = presenter;
    }

    @Override
    public void sendPaymentPayload(JsonObject payload) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mApiInteractor.sendPaymentRef((response -> {
            if (isViewAttached()) {

                // The dialog is hidden first, and then paymentResponse gets the server reply.
                mView.hideLoading();
                mView.paymentResponse(response);
            }
        }), error -> {

            Log.d(TAG, "requestOtp ----> Error" + error);

            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, payload);
    }

    @Override
    public void sendPaymentError(JsonObject payload) {
        // No dialog is shown, and the success lambda does nothing. Only a failure of this report
        // reaches the view, through errorCallback.
        mApiInteractor.sendPaymentError((response -> {
            if (isViewAttached()) {
            }
        }), error -> {

            Log.d(TAG, "requestOtp ----> Error" + error);

            if (isViewAttached()) {
                mView.errorCallback(error);
            }
        }, payload);
    }
}
