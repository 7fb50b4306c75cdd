/*
 * Serves the contact-support screen with two ApiInteractor requests: loading the list of issue
 * categories, and submitting an issue built as JSON. Each request shows a wait dialog while a view
 * is attached. Both callbacks deliver to the view only if it is still attached, so a reply that
 * arrives after the screen is gone reaches nothing but the error log.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ContactSupportFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class ContactSupportFragmentPresenter extends BaseFragmentPresenter<ContactSupportFragmentContract.Views> implements ContactSupportFragmentContract.Actions {

    private ApiInteractor mApiInteractor;

    public ContactSupportFragmentPresenter(ApiInteractor apiInteractor) {
        this.mApiInteractor = apiInteractor;
    }


    /**
     * Submits the issue JSON; the reply goes to responseSubmitIssue, and the dialog is hidden
     * afterwards.
     */
    @Override
    public void requestSubmitIssue(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mApiInteractor.requestSubmitIssue(genericResponse -> {
            if (isViewAttached()) {
                mView.responseSubmitIssue(genericResponse);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },jsonObject);
    }

    /**
     * Loads the categories with no parameters, through the same interactor call that
     * getIssueCategories uses in the ticket-creation presenter.
     */
    @Override
    public void requestIssueCategories() {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mApiInteractor.requestIssueCategories(genericResponse -> {
            if (isViewAttached()) {
                mView.responseIssueCategories(genericResponse);
                mView.hideLoading();
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }
}
