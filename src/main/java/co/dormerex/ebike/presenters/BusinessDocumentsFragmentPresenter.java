/*
 * Sends business document uploads through the shared ApiInteractor and reports the outcome to the
 * attached business-documents view. A blocking wait dialog is shown before the request and hidden
 * in both the success and error callbacks. Every view call is guarded by isViewAttached because
 * the callbacks can arrive after the view has detached.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.BusinessDocumentsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

public class BusinessDocumentsFragmentPresenter extends BaseFragmentPresenter<BusinessDocumentsFragmentContract.Views> implements BusinessDocumentsFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public BusinessDocumentsFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    /**
     * Uses the same kycDocuments interactor call as the KYC upload, passing the multipart file
     * parts and JSON fields through unchanged; the result goes to businessDocumentsResponse.
     */
    @Override
    public void uploadBusinessDocuments(List<MultipartBody.Part> requestParams, JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.kycDocuments(response -> {
            if (isViewAttached()) {
                mView.businessDocumentsResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },requestParams,jsonObject);
    }
}
