/*
 * Drives the ticket-creation screen by loading issue categories and submitting a new ticket, using
 * the same two ApiInteractor calls as the contact-support presenter. Here the success callbacks
 * call hideLoading before passing the response on, so the view's response handler runs after the
 * dialog has been asked to close. Error callbacks report the error first and then hide the dialog.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.CreateTicketFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class CreateTicketFragmentPresenter extends BaseFragmentPresenter<CreateTicketFragmentContract.Views> implements CreateTicketFragmentContract.Actions {

    private ApiInteractor mApiInteractor;

    public CreateTicketFragmentPresenter(ApiInteractor apiInteractor) {
        this.mApiInteractor = apiInteractor;
    }

    /**
     * Fetches categories via requestIssueCategories and returns them through issueResponse.
     */
    @Override
    public void getIssueCategories() {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mApiInteractor.requestIssueCategories(genericResponse -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.issueResponse(genericResponse);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        });
    }

    /**
     * Creates the ticket by sending the JSON through requestSubmitIssue; the reply goes to
     * ticketResponse.
     */
    @Override
    public void createTicket(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null,null, R.string.title_wait,true);
        }
        mApiInteractor.requestSubmitIssue(genericResponse -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ticketResponse(genericResponse);
            }
        }, error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        },jsonObject);
    }
}
