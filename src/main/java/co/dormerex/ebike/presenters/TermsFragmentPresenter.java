/*
 * Backs the terms fragment. requestTerms shows a wait dialog and sends the mobile number through
 * the interactor's sendOTP call. When the reply arrives, it passes the success or the error to the
 * view and then hides the dialog.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class TermsFragmentPresenter extends BaseFragmentPresenter<TermsFragmentContract.Views>
        implements TermsFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public TermsFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void requestTerms(String mobile) {

        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        mLoginInteractor.sendOTP(response -> {

            if (isViewAttached()) {
                // The success callback runs before hideLoading, so the view handles the response
                // while the dialog is still showing.
                mView.requesttermspSuccess(response);

                mView.hideLoading();
            }
        }, response -> {

            Log.d(TAG, "requestLogin ----> Error" + response);

            if (isViewAttached()) {
                mView.errorCallback(response);
                mView.hideLoading();
            }
        }, mobile);
    }
}
