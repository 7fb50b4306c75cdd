/*
 * Fetches business account information through the ApiInteractor and hands it to the attached
 * business view, with a wait dialog shown while the request runs.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.BusinessFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class BusinessFragmentPresenter extends BaseFragmentPresenter<BusinessFragmentContract.Views> implements BusinessFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public BusinessFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    /**
     * Takes no arguments. On success the response goes to businessListResponse before the dialog
     * is hidden; on failure the error is logged and passed to errorCallback.
     */
    @Override
    public void businessInfo() {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.businessAccount(response -> {
            if (isViewAttached()) {
                mView.businessListResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }
}
