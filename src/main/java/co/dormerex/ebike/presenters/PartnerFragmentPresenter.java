/*
 * Sends a business partner's details to the server as a JsonObject through the interactor's
 * updateUserInfo call, with a wait dialog while the request runs. It forwards the reply to
 * sucessResponse or the error to errorCallback.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.PartnerFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class PartnerFragmentPresenter extends BaseFragmentPresenter<PartnerFragmentContract.Views> implements PartnerFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public PartnerFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }


    @Override
    public void businessParnerInfo(JsonObject infoJsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Whatever fields the caller put in infoJsonObject are sent as they are; the presenter
        // adds nothing. The view is checked again in each callback because it may detach before
        // the reply arrives.
        mLoginInteractor.updateUserInfo(response -> {

            if (isViewAttached()) {
                mView.sucessResponse(response);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestLogin ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, infoJsonObject);
    }
}
