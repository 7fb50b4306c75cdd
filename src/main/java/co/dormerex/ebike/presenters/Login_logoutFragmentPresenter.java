/*
 * Verifies an OTP by sending the caller's JsonObject through the injected ApiInteractor while a
 * wait dialog is shown. The reply or error goes back to the view only if it is still attached.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.Login_logoutFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class Login_logoutFragmentPresenter extends BaseFragmentPresenter<Login_logoutFragmentContract.Views>
        implements Login_logoutFragmentContract.Actions {

    private ApiInteractor mOtpInteractor;

    public Login_logoutFragmentPresenter(ApiInteractor loginUseCase) {
        mOtpInteractor = loginUseCase;
    }


    @Override
    public void requestOtp(JsonObject otp) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        mOtpInteractor.verifyOTP(result -> {
            if (isViewAttached()) {
               // Unlike most presenters here, the result is delivered before the dialog is hidden,
               // so requestOtpSuccess runs while the dialog is still showing.
               mView.requestOtpSuccess(result);
               mView.hideLoading();
            }
        }, throwable -> {
            Log.d(TAG, "requestOtp ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },otp);
    }
}
