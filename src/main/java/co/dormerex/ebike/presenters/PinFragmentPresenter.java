/*
 * Covers resetting a PIN with a token, changing a PIN, and logging in with a mobile number and
 * password. Each action shows a wait dialog, calls one ApiInteractor method, and in the callback
 * either hides the dialog before handing over the result or passes the error to errorCallback.
 * Reset and change both report success through requestPinSuccess, while login uses
 * requestLoginSuccess.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.PinFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class PinFragmentPresenter extends BaseFragmentPresenter<PinFragmentContract.Views> implements PinFragmentContract.Actions {

    /**
     * Set once in the constructor and shared by the three requests.
     */
    private ApiInteractor mLoginInteractor;

    public PinFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestPin(String token, JsonObject pin) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The token travels separately from the JSON body, unlike changePin, which sends only the
        // body.
        mLoginInteractor.resetPin(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.requestPinSuccess(response);
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, token, pin);
    }

    @Override
    public void changePin(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mLoginInteractor.updatePin(response -> {

            // The dialog is hidden first, so the view handles the result with no wait dialog on
            // screen.
            if (isViewAttached()) {
                mView.hideLoading();
                mView.requestPinSuccess(response);
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void requestLogin(String mobileNumber, String password) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // mobileNumber and password go to the interactor in that order; the reply is reported
        // apart from the PIN callbacks.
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
}
