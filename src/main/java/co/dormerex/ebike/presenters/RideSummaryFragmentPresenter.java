/*
 * Handles the ride summary screen's server calls through the injected ApiInteractor: fetching ride
 * details, fetching, downloading and emailing the invoice, and checking a coupon. Each method
 * shows the wait dialog when a view is attached and starts the interactor call whether or not one
 * is. The callbacks hide the dialog and pass on the response or error only if a view is still
 * attached. Two methods carry caller data through to the view callback so the view can match a
 * reply to its request.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RideSummaryFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class RideSummaryFragmentPresenter extends BaseFragmentPresenter<RideSummaryFragmentContract.Views> implements RideSummaryFragmentContract.Actions {
    private ApiInteractor mApiInteractor;


    public RideSummaryFragmentPresenter(ApiInteractor loginUseCase) {
        this.mApiInteractor = loginUseCase;
    }


    @Override
    public void getRideDetails(String rideRef) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.getRideDetails(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.rideDetails(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, rideRef);
    }

    @Override
    public void requestInvoice(String rideRef) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // Uses getLTRVehicleInvoice, a different interactor call from the getInvoice used in
        // RideDetailsPresenter, though the view callback has the same name.
        mApiInteractor.getLTRVehicleInvoice(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.invoiceResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, rideRef);
    }

    @Override
    public void downloadInvoice(String url, String rideRef) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // The request path is the base url, a slash and rideRef. For example, url "invoices" with
        // rideRef "R42" requests "invoices/R42", and a url that already ends in a slash would give
        // a double slash.
        mApiInteractor.downloadInvoice(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                // rideRef is captured by the lambda and handed back with the response, so the view
                // knows which ride the download belongs to.
                mView.invoiceDownloadResponse(response, rideRef);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, url + "/" + rideRef);
    }

    @Override
    public void emailInvoice(String url) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // The url is used as given; unlike downloadInvoice, nothing is appended.
        mApiInteractor.emailInvoice(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.emailInvoiceResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, url);
    }

    @Override
    public void checkCouponStatus(String url, JsonObject jsonObject, String tag, boolean isUpdateUi) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.applyCoupon(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                // tag and isUpdateUi are never sent to the interactor; they are only echoed back
                // so the view can tell which coupon check replied and whether to refresh its UI.
                mView.couponStatusResponse(response, tag, isUpdateUi);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, url, jsonObject);
    }

}
