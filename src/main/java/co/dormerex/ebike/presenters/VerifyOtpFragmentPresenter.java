/*
 * Drives the OTP screens for login, mobile number change, and forgotten password. The three
 * verifying methods (requestOtp, updateNumberOtp, verifyForgotOtp) send a JsonObject and all
 * report success through requestOtpSuccess. The two resend methods send a mobile string and report
 * through showOtpMessage. Every method shows a wait dialog first and hides it in both lambdas,
 * after the view callback, and only while isViewAttached() holds.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.VerifyOtpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class VerifyOtpFragmentPresenter extends BaseFragmentPresenter<VerifyOtpFragmentContract.Views>
        implements VerifyOtpFragmentContract.Actions {
    /**
     * The single interactor used for every OTP request below.
     */
    private ApiInteractor mOtpInteractor;

    public VerifyOtpFragmentPresenter(ApiInteractor loginUseCase) {
        mOtpInteractor = loginUseCase;
    }

    @Override
    public void requestOtp(JsonObject otp) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The success is given to the view before hideLoading, so the view handles the result
        // while the dialog is still up.
        mOtpInteractor.verifyOTP(response -> {

            if (isViewAttached()) {
                mView.requestOtpSuccess(response);

                mView.hideLoading();
            }
        }, response -> {

            Log.d(TAG, "requestOtp ----> Error" + response);

            if (isViewAttached()) {
                mView.errorCallback(response);
                mView.hideLoading();
            }
        }, otp);
    }

    @Override
    public void resendOtp(String mobile) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // A resend reply is shown as a message through showOtpMessage rather than treated as a
        // verification result.
        mOtpInteractor.resendOtp(response -> {

            if (isViewAttached()) {
                mView.showOtpMessage(response);
                mView.hideLoading();
            }
        }, response -> {

            Log.d(TAG, "requestOtp ----> Error" + response);

            if (isViewAttached()) {
                mView.errorCallback(response);
                mView.hideLoading();
            }
        }, mobile);
    }

    @Override
    public void updateNumberOtp(JsonObject otp) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // This shares requestOtpSuccess with plain verification, so the callback alone does not
        // say which request succeeded. The view has to keep track of what it asked for.
        mOtpInteractor.updateMobileNumber(response -> {

            if (isViewAttached()) {
                mView.requestOtpSuccess(response);

                mView.hideLoading();
            }
        }, response -> {

            Log.d(TAG, "requestOtp ----> Error" + response);

            if (isViewAttached()) {
                mView.errorCallback(response);
                mView.hideLoading();
            }
        }, otp);
    }

    @Override
    public void resendForgotOtp(String mobile) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Same flow as resendOtp, but it calls the interactor's resendForgotOtp.
        mOtpInteractor.resendForgotOtp(response -> {

            if (isViewAttached()) {
                mView.showOtpMessage(response);
                mView.hideLoading();
            }
        }, response -> {

            Log.d(TAG, "requestOtp ----> Error" + response);

            if (isViewAttached()) {
                mView.errorCallback(response);
                mView.hideLoading();
            }
        }, mobile);
    }

    @Override
    public void verifyForgotOtp(JsonObject otp) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Verifies the forgot-password OTP and reports success through the same requestOtpSuccess
        // callback as the other verifying methods.
        mOtpInteractor.verifyForgotOtp(response -> {

            if (isViewAttached()) {
                mView.requestOtpSuccess(response);

                mView.hideLoading();
            }
        }, response -> {

            Log.d(TAG, "requestOtp ----> Error" + response);

            if (isViewAttached()) {
                mView.errorCallback(response);
                mView.hideLoading();
            }
        }, otp);
    }
}
