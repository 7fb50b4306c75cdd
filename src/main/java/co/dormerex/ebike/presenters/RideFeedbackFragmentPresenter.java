/*
 * Fetches the list of feedback types and submits a feedback body through ApiInteractor for the
 * attached view. Each call shows the wait dialog if a view is attached. The interactor's success
 * lambda hides the dialog before passing the response on, and the error lambda reports the error,
 * both only while a view is still attached.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.RideFeedbackFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class RideFeedbackFragmentPresenter extends BaseFragmentPresenter<RideFeedbackFragmentContract.Views> implements RideFeedbackFragmentContract.Actions {
    private ApiInteractor mApiInteractor;


    public RideFeedbackFragmentPresenter(ApiInteractor loginUseCase) {
        this.mApiInteractor = loginUseCase;
    }

    @Override
    public void requestFeedbackTypes() {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // getFeedbackTypes takes no request data, only the two callbacks.
        mApiInteractor.getFeedbackTypes(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showFeedbackTypes(response);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void submitFeedback(JsonObject jsonObject) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.sendFeedback(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.submittedResponse(response);
            }
        }, error -> {
            // Unlike the other error paths here, this one logs at error level and hides the dialog
            // before calling errorCallback.
            Log.e(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.hideLoading();
                mView.errorCallback(error);
            }
        }, jsonObject);
    }
}
