/*
 * Drives the KYC fragment: a KYC info request, a login with mobile number and password, an Aadhaar
 * response update, and an Aadhaar ID request. The interactor-backed actions show the wait dialog,
 * call the interactor with success and error callbacks, and deliver results only while a view is
 * attached.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.KycFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.models.AadharIDRequest;

import com.google.gson.JsonObject;

public class KycFragmentPresenter extends BaseFragmentPresenter<KycFragmentContract.Views> implements KycFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;


    public KycFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestKyc(String agentHeader, JsonObject object) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // In this class the view receives the success response while the dialog is still showing,
        // and the dialog is hidden right after. agentHeader is forwarded unchanged, followed by an
        // empty string and the request body.
        mLoginInteractor.kycInfo(response -> {
            if (isViewAttached()) {
                mView.requestkycSuccess(response);
                mView.hideLoading();
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, agentHeader, "", object);
    }

    @Override
    public void requestAadhaarId(AadharIDRequest aadharIDRequest) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
    }

    @Override
    public void requestLogin(String mobileNumber, String password) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // mobileNumber and password are forwarded to the interactor as given, in that order.
        // Success goes to requestLoginSuccess.
        mLoginInteractor.login(response -> {
            if (isViewAttached()) {
                mView.requestLoginSuccess(response);
                mView.hideLoading();
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, mobileNumber, password);
    }

    @Override
    public void updateAadharResponse(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // This is the same interactor call as the KYC info presenter's Aadhaar update, but the
        // result goes to aadhaarUpdateResponse on this view contract.
        mLoginInteractor.updateAadhaarResponse(response -> {
            if (isViewAttached()) {
                mView.aadhaarUpdateResponse(response);
                mView.hideLoading();
            }
        }, throwable -> {
            Log.d(TAG, "requestLogin ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonObject);
    }
}
