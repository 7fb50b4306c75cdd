/*
 * Runs the Aadhaar screen's two server calls through ApiInteractor and routes the results back to
 * the attached view. Each call shows a wait dialog, then hands the interactor a success lambda and
 * an error lambda. Both lambdas check isViewAttached again, because the view may have gone away
 * before the reply arrives. On success the dialog is hidden before the result is shown; on error
 * the error is reported first and the dialog hidden after.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.AadhaarKeyActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class AadhaarKeyActivityPresenter extends BaseActivityPresenter<AadhaarKeyActivityContract.Views>
        implements AadhaarKeyActivityContract.Actions {

    /**
     * This one interactor, supplied by the constructor, serves every request in the class.
     */
    private ApiInteractor mLoginInteractor;

    public AadhaarKeyActivityPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestAadhaarId() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mLoginInteractor.getAadhaarId(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showAadhaarResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestLogin ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void updateAadhaar(JsonObject aadhaarResponse) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // The given JsonObject is passed as the interactor's last argument, after the two
        // callbacks. The reply goes to aadhaarResponse, not showAadhaarResponse as in
        // requestAadhaarId.
        mLoginInteractor.updateAadhaar(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.aadhaarResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestLogin ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, aadhaarResponse);
    }
}
