/*
 * Loads a page of the customer's rides and basic details for a list of vehicles through the shared
 * ApiInteractor. It passes each reply or error to the attached view. Ride loading lets the caller
 * choose whether a wait dialog appears.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.MyRidesContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonArray;

public class MyRidesPresenter extends BaseFragmentPresenter<MyRidesContract.Views> implements MyRidesContract.Actions {

    private ApiInteractor mApiInteractor;

    public MyRidesPresenter(ApiInteractor mWalletIntractor) {
        this.mApiInteractor = mWalletIntractor;
    }


    @Override
    public void requestCustomerRides(String url, boolean showDialog, int pageNumber, String size) {

        // With showDialog false no dialog is opened, yet both callbacks still call hideLoading.
        if (isViewAttached()) {
            if (showDialog) {
                mView.showLoading(null, null, R.string.title_wait, true);
            }
        }

        // url, pageNumber and size go unchanged to the interactor; size travels as a string, not a
        // number.
        mApiInteractor.requestCustomerRides(response -> {

            if (isViewAttached()) {
                mView.hideLoading();
                mView.responseCustomerRides(response);
            }
        }, error -> {
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, url, pageNumber, size);
    }

    @Override
    public void ltrVehicleDetails(JsonArray jsonArray) {
        // The endpoint path is fixed here and the caller supplies only the JsonArray body; no
        // dialog is opened before this request, though both callbacks call hideLoading.
        mApiInteractor.myLtrVehicleInfo(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrVehicleDetailResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, "bikes/home/vehicles/find/basicDetails", jsonArray);
    }
}
