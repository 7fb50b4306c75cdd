/*
 * Loads a ride's details and its invoice through the injected ApiInteractor for the attached view.
 * Both methods follow one pattern: show the wait dialog if a view is attached, then call the
 * interactor with the id. In either lambda the result or error goes to the view before the dialog
 * is hidden, and attachment is checked again because the view may have gone by then.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RideDetailsContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class RideDetailsPresenter extends BaseFragmentPresenter<RideDetailsContract.Views> implements RideDetailsContract.Actions {
    private ApiInteractor mApiInteractor;


    public RideDetailsPresenter(ApiInteractor mApiInteractor) {
        this.mApiInteractor = mApiInteractor;
    }


    @Override
    public void requestRideDetails(String rideUid) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.requestRideDetails(response -> {
            if (isViewAttached()) {
                mView.responseRideDetails(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, rideUid);


    }

    /**
     * rideRef goes to getInvoice unchanged; the response arrives through invoiceResponse.
     */
    @Override
    public void requestInvoice(String rideRef) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.getInvoice(response -> {
            if (isViewAttached()) {
                mView.invoiceResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, rideRef);
    }
}
