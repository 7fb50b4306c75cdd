/*
 * Connects the wallet top-up screen to ApiInteractor. Each Actions method passes its arguments to
 * a matching interactor call, along with a success lambda and an error lambda, and those lambdas
 * send the result back to the view held by the base presenter. Every request except the balance
 * request first shows a wait dialog, then hides it in both callbacks before handing over the
 * result or error. Each view call is guarded by isViewAttached, so a response that arrives while
 * it reports false is dropped. The only state of its own is the interactor given at construction.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.WalletTopUpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class WalletTopUpFragmentPresenter
        extends BaseFragmentPresenter<WalletTopUpFragmentContract.Views>
        implements WalletTopUpFragmentContract.Actions {

    /**
     * Every request goes through this interactor; it is set once in the constructor and used by
     * all six methods.
     */
    private ApiInteractor mApiInteractor;
    public WalletTopUpFragmentPresenter(ApiInteractor mApiInteractor) {
        this.mApiInteractor = mApiInteractor;
    }



    /**
     * No wait dialog is opened here. Success hands the value straight to responseWalletBalance
     * without hiding anything, while failure calls errorCallback and then hideLoading.
     */
    @Override
    public void requestWalletBalance(String customerId) {

        mApiInteractor.requestWalletBalance(

                (value) -> {

                    if (isViewAttached()) {
                        mView.responseWalletBalance( value );
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, customerId);
    }


    @Override
    public void requestLoadWallet(JsonObject jsonObject) {
        // Shows the wait dialog, titled with R.string.title_wait, before the request goes out;
        // both callbacks below close it.
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);
        mApiInteractor.requestLoadWallet(

                (value) -> {
                    if (isViewAttached()) {
                        // hideLoading runs before the result is delivered, so the dialog is
                        // already gone when the view reacts to the response.
                        mView.hideLoading();
                        mView.loadWalletResponse(value);
                    }
                },
                e -> {
                    // The error is logged before the attachment check, so it is recorded even when
                    // no view receives it.
                    Log.d(TAG, "requestWalletBalance ----> Error" + String.valueOf(e) );
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    @Override
    public void requestCaptureWallet(JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);
        mApiInteractor.requestCaptureWallet(

                (value) -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.captureWalletResponse(value);
                    }
                },
                e -> {
                    Log.d(TAG, "requestWalletBalance ----> Error" + String.valueOf(e) );
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, jsonObject);
    }

    @Override
    public void requestPayThroughWallet(String id) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);
        // The id is passed as the last argument, after the two callbacks, matching the
        // interactor's parameter order used throughout.
        mApiInteractor.requestpayThroughWallet(

                (value) -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.responsePayThroughWallet(value);
                    }
                },
                e -> {
                    Log.d(TAG, "requestHOMEInfo ----> Error" + String.valueOf(e) );
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, id);
    }

    @Override
    public void ltrPaymentInitiateRequest(String url, JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);
        // Both the endpoint url and the body come from the caller and are forwarded unchanged.
        mApiInteractor.ltrPaymentInitiate(

                (value) -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.ltrPaymentInitiateResponse(value);
                    }
                },
                e -> {
                    Log.d(TAG, "requestHOMEInfo ----> Error" + String.valueOf(e) );
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, url, jsonObject);
    }

    @Override
    public void ltrPaymentCaptureRequest(String url, JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);
        mApiInteractor.ltrPaymentCapture(

                (value) -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        // The capture result goes through responsePayThroughWallet, so the view
                        // handles it the same way as a pay-through-wallet response.
                        mView.responsePayThroughWallet(value);
                    }
                },
                e -> {
                    Log.d(TAG, "requestHOMEInfo ----> Error" + String.valueOf(e) );
                    if (isViewAttached()) {
                        mView.errorCallback(e);
                        mView.hideLoading();
                    }
                }, url, jsonObject);
    }
}
