/*
 * Sends edits to the user's basic details or address through the ApiInteractor and returns the
 * server reply to the attached change view. Both methods follow the same sequence: show a wait
 * dialog if a view is attached, issue the call, then in either callback re-check attachment before
 * delivering the result and hiding the dialog.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ChangeFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class ChangeFragmentPresenter extends BaseFragmentPresenter<ChangeFragmentContract.Views> implements ChangeFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public ChangeFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    /**
     * Posts the JSON body through updateUserInfo and delivers the reply through riderResponse, the
     * same view method the address update uses.
     */
    @Override
    public void updateBasicInfo(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.updateUserInfo(response -> {
            if (isViewAttached()) {
                mView.riderResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);


    }

    /**
     * Posts the JSON body through updateAddress and, like updateBasicInfo, reports success through
     * riderResponse.
     */
    @Override
    public void updateAddress(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mLoginInteractor.updateAddress(response -> {
            if (isViewAttached()) {
                mView.riderResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, jsonObject);
    }
}
