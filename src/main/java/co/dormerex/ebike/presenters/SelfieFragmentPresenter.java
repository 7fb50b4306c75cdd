/*
 * Uploads one KYC document, given as a document type plus a multipart file part, through
 * ApiInteractor.kycDocUpload. It shows the wait dialog meanwhile and reports the result to the
 * attached view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.SelfieFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import okhttp3.MultipartBody;

public class SelfieFragmentPresenter extends BaseFragmentPresenter<SelfieFragmentContract.Views> implements SelfieFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;


    public SelfieFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void uploadKycDocument(String docType, MultipartBody.Part file) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // The file part is built by the caller and passed on untouched; on success the response is
        // delivered before hideLoading is called.
        mLoginInteractor.kycDocUpload(response -> {
            if (isViewAttached()) {
                mView.documentResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, docType, file);

    }

}
