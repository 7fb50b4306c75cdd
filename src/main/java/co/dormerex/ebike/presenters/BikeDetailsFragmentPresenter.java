/*
 * Handles the bike details screen's server calls through ApiInteractor: wallet balance, starting a
 * ride, and reporting or polling ride status. Three of the calls show a wait dialog and hide it in
 * both callbacks, while requestRideStatus neither shows nor hides one. Every callback checks
 * isViewAttached again, so replies that arrive after the view detaches are dropped. Flags such as
 * showDialog and isBle are not acted on here; they are carried back to the view together with the
 * response.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.BikeDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class BikeDetailsFragmentPresenter extends BaseFragmentPresenter<BikeDetailsFragmentContract.Views>
        implements BikeDetailsFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public BikeDetailsFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestWalletBalance(String id, boolean showDialog) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mLoginInteractor.requestWalletBalance(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                // showDialog only travels through the lambda back to the view. It does not control
                // the wait dialog, which is shown on every call.
                mView.responseWalletBalance(object, showDialog);
            }
        }, e -> {
            Log.d(TAG, "requestWalletBalance ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, id);
    }

    @Override
    public void requestRideStart(String url, JsonObject jsonObject, boolean isBle) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Calls updateRideMode with the url the caller supplies, so the view chooses the endpoint;
        // the jsonObject follows the url as the last argument.
        mLoginInteractor.updateRideMode(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.rideResponse(object, isBle);
            }
        }, e -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, url, jsonObject);
    }

    @Override
    public void updateBleRideStatus(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The reply goes to rideStatusResponse, the same view callback requestRideStatus uses, so
        // the view receives both kinds of status through one method.
        mLoginInteractor.requestBleRideStatus(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.rideStatusResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void requestRideStatus(String vehicleRef) {
        // No wait dialog is shown or hidden, so this call leaves the screen's dialog state alone.
        // The path is built by appending vehicleRef: for example, V12 gives
        // bikes/vehicle/op/isRideStarted/V12, and a null vehicleRef gives a path ending in null.
        mLoginInteractor.updateRideStatusMode(object -> {
            if (isViewAttached()) {
                mView.rideStatusResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
            }
        }, "bikes/vehicle/op/isRideStarted/" + vehicleRef);
    }
}
