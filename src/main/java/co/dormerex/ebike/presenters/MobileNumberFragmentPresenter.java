/*
 * Drives the mobile-number screen: each action shows a blocking wait dialog, hands the number to
 * the shared ApiInteractor, and routes the reply to the view through a success or an error
 * callback. Both actions follow the same flow and report success through the same view method, so
 * a login OTP reply and an update-number OTP reply reach the view by one path.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.MobileNumberFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class MobileNumberFragmentPresenter extends BaseFragmentPresenter<MobileNumberFragmentContract.Views> implements MobileNumberFragmentContract.Actions {

    /**
     * Set once in the constructor; both requests of this presenter go through it.
     */
    private ApiInteractor mLoginInteractor;

    public MobileNumberFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestLogin(String mobileNumber) {

        // The request is still sent when no view is attached; only the dialog is skipped.
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mLoginInteractor.sendOTP(response -> {

            // The view is checked again inside each callback because it may have detached while
            // the request was pending; here the result is delivered before the dialog is hidden.
            if (isViewAttached()) {
                mView.requestLoginSuccess(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, mobileNumber);
    }

    @Override
    public void requestUpdateNumber(String phoneNumber) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Same flow as requestLogin but calls updateNumberOtp, and its reply also arrives at
        // requestLoginSuccess.
        mLoginInteractor.updateNumberOtp(response -> {

            if (isViewAttached()) {
                mView.requestLoginSuccess(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, phoneNumber);
    }
}
