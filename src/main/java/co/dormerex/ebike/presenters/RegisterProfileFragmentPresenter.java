/*
 * Forwards login and profile (KYC info) requests from the attached view to the injected
 * ApiInteractor and relays each result back. Each request shows a wait dialog if a view is
 * attached, then starts the interactor call. The interactor's success or error lambda hides the
 * dialog and hands the response or error to the view. Attachment is checked again inside each
 * lambda because the view may detach while the call is in flight.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RegisterProfileFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class RegisterProfileFragmentPresenter extends BaseFragmentPresenter<RegisterProfileFragmentContract.Views> implements RegisterProfileFragmentContract.Actions {
    /**
     * Shared by both requests and set once in the constructor.
     */
    private ApiInteractor mLoginInteractor;


    public RegisterProfileFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestLogin(String mobileNumber, String password) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mLoginInteractor.login(response -> {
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
        }, mobileNumber, password);
    }

    @Override
    public void requestProfile(String agentHeader,String token,JsonObject object) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // agentHeader, token and object pass through unchanged as the last arguments to kycInfo.
        mLoginInteractor.kycInfo(kycInfoResponse -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.requestProfileSuccess(kycInfoResponse);
            }
        }, error -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },agentHeader,token,object);

    }
}
