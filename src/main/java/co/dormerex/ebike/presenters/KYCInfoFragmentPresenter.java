/*
 * Sends KYC-screen requests through the ApiInteractor and routes each result back to the attached
 * view. There are four requests: an Aadhaar response update, boundary versions for a latitude and
 * longitude, boundary details for a JSON array, and a business key for a location reference. Each
 * action shows the wait dialog if a view is attached, then starts the interactor call with a
 * success callback and an error callback. Each callback rechecks attachment before touching mView.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.KYCInfoFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class KYCInfoFragmentPresenter extends BaseFragmentPresenter<KYCInfoFragmentContract.Views> implements KYCInfoFragmentContract.Actions {
    /**
     * Single interactor used by all four actions, set once in the constructor.
     */
    private ApiInteractor mLoginInteractor;


    public KYCInfoFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void sendAadhaarResponse(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // Attachment is checked again here rather than relying on the earlier check, since the
        // view's state may change before the callback runs. On success the dialog is hidden before
        // the response is handed over.
        mLoginInteractor.updateAadhaarResponse(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.aahdaarUpdateResponse(response);
            }
        }, throwable -> {
            // The log line is written whether or not a view is attached, so the failure is
            // recorded even after detach.
            Log.d(TAG, "aadharResponseUpdate ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },  jsonObject);
    }

    @Override
    public void getBoundaryVersions(String lat, String lng) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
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
    public void getBoundaryInfo(JsonArray jsonArray) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // jsonArray goes to the interactor unchanged, and the result is delivered through
        // boundaryInfoResponse.
        mLoginInteractor.getBoundaryInfo(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.boundaryInfoResponse(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonArray);
    }

    @Override
    public void getBusinessKey(String locationRef) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.fetchBusinessKey(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.businessResponse(response);
            }
        }, throwable -> {
            // Unlike the other actions here, this failure path writes no log entry and only
            // reports to the view.
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, locationRef);
    }
}
