/*
 * Fetches the bikes in a zone, sounds a bike's hooter, and loads one bike's details, each through
 * ApiInteractor with a wait dialog shown while the request runs. Each callback checks
 * isViewAttached again, hides the dialog, and passes the response or error to the matching view
 * method.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.BikesFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class BikesFragmentPresenter extends BaseFragmentPresenter<BikesFragmentContract.Views>
        implements BikesFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public BikesFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestBikes(String zoneId) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // zoneId goes to the interactor as its last argument, after the success and error
        // callbacks.
        mLoginInteractor.getBikes(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.bikesResponse(response);
            }
        }, e -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, zoneId);
    }

    @Override
    public void requestHooter(String uid, String qrCode) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // uid and qrCode are passed in that order after the callbacks, and the reply goes to
        // hooterResponse.
        mLoginInteractor.hooterStatus(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.hooterResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, uid, qrCode);
    }

    @Override
    public void requestBikeDetails(String lat, String lng, String qrCode) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Latitude and longitude stay Strings here and are passed with qrCode in lat, lng, qrCode
        // order. Swapping them would send the coordinates reversed.
        mLoginInteractor.getBikeDetails(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.bikeDetailsResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, lat, lng, qrCode);
    }
}
