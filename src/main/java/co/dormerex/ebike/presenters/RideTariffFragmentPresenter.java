/*
 * Fetches the ride tariff and vehicle list for a city, position and page through
 * ApiInteractor.getRideTariffDetails and passes the result to the attached view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RideTariffFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class RideTariffFragmentPresenter extends BaseFragmentPresenter<RideTariffFragmentContract.Views> implements RideTariffFragmentContract.Actions {
    private ApiInteractor mApiInteractor;


    public RideTariffFragmentPresenter(ApiInteractor mApiInteractor) {
        this.mApiInteractor = mApiInteractor;
    }

    @Override
    public void getVehicles(boolean isShowDialog,String cityRef,double lat, double lng, int page) {
        // The wait dialog appears only when a view is attached and isShowDialog is true, but both
        // callbacks call hideLoading regardless, so hideLoading must cope with no dialog showing.
        if (isViewAttached()) {
            if (isShowDialog)
                mView.showLoading(null, null, R.string.title_wait, true);
        }
        mApiInteractor.getRideTariffDetails(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.vehicleResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, cityRef,lat, lng, page);    }


}
