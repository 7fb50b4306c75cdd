/*
 * Handles KYC for the view: uploading a document as a multipart file, submitting a KYC status
 * payload, and submitting a manual KYC request with no payload. Every action shows the wait dialog
 * and calls the injected ApiInteractor. It reports back through the view only while attached. Both
 * submit paths answer through kycStatusResponse, and the isManual flag passed back tells them
 * apart.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ManualKYCFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

public class ManualKYCFragmentPresenter extends BaseFragmentPresenter<ManualKYCFragmentContract.Views>
        implements ManualKYCFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public ManualKYCFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void uploadKycDocument(String docType, MultipartBody.Part file) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The document type and the multipart part are sent together. On success documentResponse
        // runs before the dialog is hidden, the reverse of the submit actions below.
        mLoginInteractor.kycDocUpload(result -> {
            if (isViewAttached()) {
                mView.documentResponse(result);
                mView.hideLoading();
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, docType,file);
    }

    @Override
    public void submitKycStatus(JsonObject jsonObject, boolean isManual) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // isManual is not sent with the JsonObject; the lambda keeps it and returns it with the
        // result to kycStatusResponse.
        mLoginInteractor.kycSubmit(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.kycStatusResponse(result,isManual);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },jsonObject);
    }

    @Override
    public void submitManualKyc(boolean isManual) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // No body is sent, so the interactor alone determines the request. The reply reuses
        // kycStatusResponse with the caller's isManual value.
        mLoginInteractor.manualKycSubmit(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.kycStatusResponse(result,isManual);
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        });

    }
}
