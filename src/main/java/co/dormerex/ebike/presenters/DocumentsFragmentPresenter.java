/*
 * Backs the documents screen with two ApiInteractor requests: a login with mobile number and
 * password, and an upload of KYC documents as multipart parts plus JSON fields. Each request shows
 * a wait dialog if a view is attached. The success and error callbacks re-check attachment before
 * delivering the result and hiding the dialog, so responses that arrive after detachment only
 * reach the log.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.DocumentsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;

public class DocumentsFragmentPresenter extends BaseFragmentPresenter<DocumentsFragmentContract.Views> implements DocumentsFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public DocumentsFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    /**
     * Passes both credentials to login and reports the result through requestLoginSuccess.
     */
    @Override
    public void requestLogin(String mobileNumber, String password) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.login(loginResponse -> {
            if (isViewAttached()) {
                mView.requestLoginSuccess(loginResponse);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },mobileNumber, password);
    }

    /**
     * Uses the same kycDocuments call as the business-documents upload; the result goes to
     * kycDocumentsResponse.
     */
    @Override
    public void uploadKycDocuments(List<MultipartBody.Part> requestParams, JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.kycDocuments(response -> {
            if (isViewAttached()) {
                mView.kycDocumentsResponse(response);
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
