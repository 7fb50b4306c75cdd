/*
 * Starts the forgot-PIN flow by requesting an OTP for a mobile number through the ApiInteractor
 * and reporting the reply to the attached view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ForMobileFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class ForMobileFragmentPresenter extends BaseFragmentPresenter<ForMobileFragmentContract.Views> implements ForMobileFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public ForMobileFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }



    /**
     * Sends only the mobile number to forgotPinOtp, and success goes to requestLoginSuccess. Both
     * outcomes hide the wait dialog after notifying the view and skip the view entirely if it has
     * detached.
     */
    @Override
    public void requestLogin(String mobileNumber) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.forgotPinOtp(response -> {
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
        },mobileNumber);
    }
}
