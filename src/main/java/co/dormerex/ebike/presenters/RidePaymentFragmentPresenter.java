/*
 * Drives wallet and ride payment calls for the attached view: wallet balance, wallet load and
 * capture, paying a ride from the wallet, a direct-payment order id, and LTR payment initiate and
 * capture. Every method has one shape: show the wait dialog if a view is attached, then pass the
 * arguments unchanged to the matching ApiInteractor method. The success lambda hides the dialog
 * and hands over the response; the error lambda reports the error and hides the dialog. Each
 * lambda checks attachment again because the reply can arrive after the view has detached. No
 * state is kept between calls.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RidePaymentFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class RidePaymentFragmentPresenter extends BaseFragmentPresenter<RidePaymentFragmentContract.Views> implements RidePaymentFragmentContract.Actions {
    /**
     * Set once from the constructor argument and shared by all seven requests.
     */
    private ApiInteractor mApiInteractor;


    public RidePaymentFragmentPresenter(ApiInteractor loginUseCase) {
        this.mApiInteractor = loginUseCase;
    }


    /**
     * customerId is the only argument passed to the interactor; the balance comes back through
     * responseWalletBalance.
     */
    @Override
    public void requestWalletBalance(String customerId) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.requestWalletBalance(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.responseWalletBalance(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, customerId);
    }

    /**
     * The JSON body goes to requestLoadWallet as is, and its response reaches the view through
     * loadedWalletResponse.
     */
    @Override
    public void requestLoadWallet(JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.requestLoadWallet(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.loadedWalletResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestWalletBalance ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    /**
     * Nothing here ties a capture to an earlier load; the caller supplies whatever body the
     * capture needs.
     */
    @Override
    public void requestCaptureWallet(JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.requestCaptureWallet(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.walletCapturedResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestWalletBalance ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    /**
     * Takes only the ride reference; no amount or wallet id is passed from this presenter.
     */
    @Override
    public void requestPayThroughWallet(String rideRef) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.requestpayThroughWallet(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.responsePayThroughWallet(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, rideRef);
    }

    /**
     * Also keyed only by rideRef; the order id comes back through responseDirectPaymentOrderID.
     */
    @Override
    public void requestDirectPaymentOrderID(String rideRef) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.requestDirectPaymentOrderID(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.responseDirectPaymentOrderID(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, rideRef);
    }

    /**
     * The endpoint url is supplied by the caller rather than fixed here, and is passed with the
     * body to ltrPaymentInitiate.
     */
    @Override
    public void ltrPaymentInitiateRequest(String url, JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.ltrPaymentInitiate(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrPaymentInitiateResponse(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, url, jsonObject);
    }

    /**
     * Same shape as the initiate request, with the caller again supplying url and body; the result
     * reaches ltrPaymentCaptureResponse.
     */
    @Override
    public void ltrPaymentCaptureRequest(String url, JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.ltrPaymentCapture(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrPaymentCaptureResponse(response);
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
