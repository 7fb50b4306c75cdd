/*
 * Handles email verification: verifyEmailAddress submits the entered code through verifyEmailOtp,
 * and resendEmailOtp asks for a new code through verifyEmail. Both show a wait dialog while a view
 * is attached, and each callback re-checks attachment. Success callbacks hide the dialog first and
 * then hand over the response; error callbacks report the error before hiding it.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.EmailVerificationFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class EmailVerificationFragmentPresenter extends BaseFragmentPresenter<EmailVerificationFragmentContract.Views> implements EmailVerificationFragmentContract.Actions {

     private ApiInteractor mLoginInteractor ;

    public EmailVerificationFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    /**
     * Sends the JSON body as the view built it; the reply goes to emailVerificationResponse.
     */
    @Override
    public void verifyEmailAddress(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.verifyEmailOtp(genericResponse -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.emailVerificationResponse(genericResponse);            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },jsonObject);

    }

    /**
     * Sends no body. The reply goes to otpResendResponse, kept apart from the verification result
     * so the view can handle the two separately.
     */
    @Override
    public void resendEmailOtp() {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.verifyEmail(genericResponse -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.otpResendResponse(genericResponse);            }
        }, error -> {
            Log.d(TAG, "requestOtp ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }
}
