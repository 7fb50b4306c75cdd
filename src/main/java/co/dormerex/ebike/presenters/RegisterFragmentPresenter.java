/*
 * Backs the registration screen: it requests an OTP for a mobile number and fetches a terms or
 * policy URL for a given type. It shows a wait dialog during each call and sends the reply or
 * error back to the view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RegisterFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class RegisterFragmentPresenter extends BaseFragmentPresenter<RegisterFragmentContract.Views> implements RegisterFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public RegisterFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestLogin(String mobileNumber) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Uses the same sendOTP call as the mobile-number screen, but hides the dialog before
        // delivering the reply through requestLoginSuccess.
        mLoginInteractor.sendOTP(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.requestLoginSuccess(response);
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
    public void requestTermsUrl(String type) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // type is handed straight to termsAndPolicy without any check on its value here; the reply
        // arrives at termsResponse after the dialog is hidden.
        mLoginInteractor.termsAndPolicy(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.termsResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, type);
    }
}
