/*
 * Handles the OTP screen for several flows: verifying a login OTP, verifying an OTP for a changed
 * mobile number, verifying a forgot OTP, and resending either the normal or the forgot OTP. Every
 * action follows one pattern: show a wait dialog if a view is attached, call the matching
 * ApiInteractor method, then in the callback forward the result or error and hide the dialog. The
 * three verify actions report success through requestOtpSuccess, while the two resend actions
 * report through showOtpMessage, so the view must tell the verify replies apart by its own
 * context.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.OtpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class OtpFragmentPresenter extends BaseFragmentPresenter<OtpFragmentContract.Views> implements OtpFragmentContract.Actions {

    /**
     * The single interactor behind all five requests; set once in the constructor.
     */
    private ApiInteractor mOtpInteractor;

    public OtpFragmentPresenter(ApiInteractor loginUseCase) {
        this.mOtpInteractor = loginUseCase;
    }

    @Override
    public void requestOtp(JsonObject otp) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The JsonObject is passed through as the caller built it; this presenter neither reads
        // nor checks its fields.
        mOtpInteractor.verifyOTP(response -> {

            if (isViewAttached()) {
                mView.requestOtpSuccess(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, otp);
    }

    @Override
    public void resendOtp(String mobileNumber) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Resend replies go to showOtpMessage rather than requestOtpSuccess, so the view can treat
        // a resend differently from a verification.
        mOtpInteractor.resendOtp(response -> {

            if (isViewAttached()) {
                mView.showOtpMessage(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, mobileNumber);

    }

    @Override
    public void updateNumberOtp(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The action named updateNumberOtp calls updateMobileNumber on the interactor and reports
        // through requestOtpSuccess like the other verify calls.
        mOtpInteractor.updateMobileNumber(response -> {

            if (isViewAttached()) {
                mView.requestOtpSuccess(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void resendForgotOtp(String mobileNumber) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Mirrors resendOtp but uses the forgot endpoint; the reply also goes to showOtpMessage.
        mOtpInteractor.resendForgotOtp(response -> {

            if (isViewAttached()) {
                mView.showOtpMessage(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, mobileNumber);
    }

    @Override
    public void verifyForgotOtp(JsonObject jsonObject) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Mirrors requestOtp with the forgot endpoint; success again arrives at requestOtpSuccess.
        mOtpInteractor.verifyForgotOtp(response -> {

            if (isViewAttached()) {
                mView.requestOtpSuccess(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }
}
