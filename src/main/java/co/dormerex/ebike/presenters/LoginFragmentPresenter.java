/*
 * Handles the login screen's requests: credential login, geofence boundary versions and details,
 * and the business key for a location. Each action shows the wait dialog and calls the shared
 * ApiInteractor. It then hides the dialog before passing the result to its own view method, and
 * reports the error before hiding the dialog on failure. Replies are ignored once the view has
 * detached.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LoginFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonArray;

public class LoginFragmentPresenter extends BaseFragmentPresenter<LoginFragmentContract.Views>
        implements LoginFragmentContract.Actions {

    /**
     * Injected through the constructor; every request in this presenter goes through it.
     */
    private ApiInteractor mLoginInteractor;

    public LoginFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestLogin(String mobileNumber, String password) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The mobile number and password are passed in that order as the final arguments;
        // requestLoginSuccess receives the result.
        mLoginInteractor.login(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.requestLoginSuccess(result);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, mobileNumber,password);
    }

    @Override
    public void getBoundaryVersions(String lat, String lng) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // Latitude and longitude travel as strings, forwarded in lat, lng order without parsing or
        // validation.
        mLoginInteractor.getBoundaryVersions(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.boundaryVersions(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, lat, lng);
    }

    @Override
    public void getBoundaryInfo(JsonArray jsonArray) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The JsonArray chooses which boundaries' details are fetched; the reply goes to
        // boundaryInfoResponse.
        mLoginInteractor.getBoundaryInfo(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.boundaryInfoResponse(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonArray);
    }

    @Override
    public void getBusinessKey(String locationRef) {

        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The location reference selects the business key. Failures are reported without the debug
        // log that the other actions here write.
        mLoginInteractor.fetchBusinessKey(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.businessResponse(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, locationRef);
    }


}
