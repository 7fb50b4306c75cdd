/*
 * Sends the forgot-PIN OTP request for a phone number through ApiInteractor.forgotPinOtp and
 * reports the outcome to the attached view, showing a wait dialog while the call runs.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ResetPinFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class ResetPinFragmentPresenter extends BaseFragmentPresenter<ResetPinFragmentContract.Views> implements ResetPinFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;


    public ResetPinFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestSendOtp(String phoneNumber) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // The request is made even when no view is attached; only the dialog and the view
        // callbacks are skipped in that case.
        mLoginInteractor.forgotPinOtp(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.requestOtpSuccess(response);
            }
        }, error -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, phoneNumber);
    }
}
