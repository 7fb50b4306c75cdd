/*
 * Runs three wallet top-up requests for the top-up fragment: fetching saver packs, loading the
 * wallet, and capturing the wallet payment. All three follow the same pattern. Each shows a wait
 * dialog and passes the caller's JsonObject payload unchanged to the interactor. On reply it hides
 * the dialog and calls the matching view method, or errorCallback on failure. The presenter keeps
 * no state between calls, so the caller decides the order of load and capture and what each
 * payload contains.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.TopUpFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class TopUpFragmentPresenter extends BaseFragmentPresenter<TopUpFragmentContract.Views>
        implements TopUpFragmentContract.Actions {
    private ApiInteractor mApiInteractor; // to make calls

    public TopUpFragmentPresenter(ApiInteractor presenter) {
        mApiInteractor = presenter;
    }

    @Override
    public void getSaverPacks(JsonObject payload) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mApiInteractor.requestSaverPacks((response -> {
            if (isViewAttached()) {

                // The dialog is hidden before the view sees the saver packs.
                mView.hideLoading();
                mView.saverPacksResponse(response);
            }
        }), error -> {

            Log.d(TAG, "requestWalletBalance ----> Error" + error);

            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, payload);
    }

    @Override
    public void requestLoadWallet(JsonObject payload) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Its reply goes to loadWalletResponse, which is separate from the capture step's
        // captureWalletResponse.
        mApiInteractor.requestLoadWallet((response -> {
            if (isViewAttached()) {

                mView.hideLoading();
                mView.loadWalletResponse(response);
            }
        }), error -> {

            Log.d(TAG, "requestWalletBalance ----> Error" + error);

            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, payload);
    }

    @Override
    public void requestCaptureWallet(JsonObject payload) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The capture reply goes to its own view callback, so the view can tell a load result from
        // a capture result.
        mApiInteractor.requestCaptureWallet((response -> {
            if (isViewAttached()) {

                mView.hideLoading();
                mView.captureWalletResponse(response);
            }
        }), error -> {

            Log.d(TAG, "requestWalletBalance ----> Error" + error);

            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, payload);
    }
}
