/*
 * Backs the wallet fragment: fetching the balance, paging through transactions with filters, and
 * loading or capturing wallet payments. Each call goes through the ApiInteractor in
 * mWalletIntractor with a success lambda and an error lambda. Both lambdas hide the wait dialog
 * and check isViewAttached() before using mView. getWalletTransactions is the only method with
 * choices: the loader flag decides whether a dialog is shown, and a page of -1 selects an
 * interactor overload that sends no page number.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.WalletContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class WalletPresenter extends BaseFragmentPresenter<WalletContract.Views>
        implements WalletContract.Actions {
    private ApiInteractor mWalletIntractor;

    public WalletPresenter(ApiInteractor loginUseCase) {
        mWalletIntractor = loginUseCase;
    }

    @Override
    public void requestWalletBalance(String user_uid) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // user_uid is passed through unchanged as the last argument.
        mWalletIntractor.requestWalletBalance((response -> {
            if (isViewAttached()) {

                mView.hideLoading();
                mView.responseWalletBalance(response);
            }
        }), error -> {

            Log.d(TAG, "requestWalletBalance ----> Error" + error);

            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, user_uid);
    }

    @Override
    public void getWalletTransactions(String user_uid, int page, JsonObject filters, String what, boolean loader) {
        // With loader false no dialog is shown, but both lambdas still call hideLoading when the
        // reply arrives.
        if (isViewAttached() && loader) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // A page of -1 means no page number is sent. For example, page 2 calls the overload with
        // user_uid, 2 and filters, while -1 calls the one with only user_uid and filters.
        if (page != -1)
            mWalletIntractor.requestWalletTransactions((response -> {

                if (isViewAttached()) {
                    mView.hideLoading();
                    // what is passed back unchanged with the response, so the view can match the
                    // reply to the request it made.
                    mView.walletTransactionResponse(response, what);
                }
            }), error -> {

                Log.d(TAG, "requestWalletBalance ----> Error" + error);

                if (isViewAttached()) {
                    mView.errorCallback(error);
                    mView.hideLoading();
                }
            }, user_uid, page, filters);
        else
            mWalletIntractor.requestWalletTransactions((response -> {

                if (isViewAttached()) {
                    mView.hideLoading();
                    mView.walletTransactionResponse(response, what);
                }
            }), error -> {

                Log.d(TAG, "requestWalletBalance ----> Error" + error);

                if (isViewAttached()) {
                    mView.errorCallback(error);
                    mView.hideLoading();
                }
            }, user_uid, filters);

    }

    @Override
    public void requestLoadWallet(JsonObject payload) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Same flow as the top-up fragment's load. The payload is passed through untouched, and
        // the reply goes to loadWalletResponse.
        mWalletIntractor.requestLoadWallet((response -> {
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

        // The capture reply goes to captureWalletResponse, separate from the load reply. The
        // caller decides when to capture after a load.
        mWalletIntractor.requestCaptureWallet((response -> {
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
