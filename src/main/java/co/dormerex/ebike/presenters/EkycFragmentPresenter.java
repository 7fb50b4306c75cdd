/*
 * Runs a KYC verification request against a caller-supplied URL through the ApiInteractor's
 * updateRideMode call and reports the reply to the attached view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.EkycFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class EkycFragmentPresenter extends BaseFragmentPresenter<EkycFragmentContract.Views> implements EkycFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public EkycFragmentPresenter(ApiInteractor loginUseCase){
        this.mLoginInteractor = loginUseCase;
    }

    /**
     * The tag is never sent to the server. It is only handed back with the response to
     * kycResponse, so the view can match each reply to the request that produced it when several
     * verifications go through this presenter.
     */
    @Override
    public void verifyKyc(String url, JsonObject jsonObject ,String tag) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.updateRideMode(genericResponse -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.kycResponse(genericResponse,tag);
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },url,jsonObject);
    }
}
