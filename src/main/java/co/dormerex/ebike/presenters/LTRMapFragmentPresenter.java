/*
 * Serves the LTR map fragment with four interactor calls: downloading a KML file by path, fetching
 * boundary versions for a latitude and longitude, tagging an address from a JSON body, and
 * resolving city names from a JSON array. Each action shows the wait dialog when a view is
 * attached. Its success callback hides the dialog before passing the result on. Its error callback
 * reports the throwable before hiding the dialog.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRMapFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LTRMapFragmentPresenter extends BaseFragmentPresenter<LTRMapFragmentContract.Views> implements LTRMapFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public LTRMapFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }


    @Override
    public void downloadKMLFile(String filePath) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // filePath is handed to the interactor as given. The downloaded response goes to
        // saveKMLFile, so storing it is left to the view.
        mLoginInteractor.kmlFile(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.saveKMLFile(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, filePath);
    }

    @Override
    public void getBoundaryVersions(String lat, String lng) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // This follows the same flow as the KYC info presenter's boundary version request, but
        // delivers to this fragment's view contract.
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
    public void tagAddress(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // Failures of the address update are not logged here; they are only passed to
        // errorCallback.
        mLoginInteractor.updateAddress(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.tagAddressResponse(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void getCityNames(JsonArray jsonArray) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // jsonArray is passed whole to the interactor, and the result arrives through
        // cityResponse.
        mLoginInteractor.requestCityNames(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.cityResponse(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonArray);
    }
}
