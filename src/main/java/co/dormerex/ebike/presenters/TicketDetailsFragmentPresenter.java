/*
 * Backs the screen for one support ticket: loading its details, changing its status, and posting a
 * remark with an attached file. Each method shows a wait dialog and makes one interactor call. On
 * either outcome it hides the dialog and passes the result to a view callback, checking
 * isViewAttached() first because the reply comes back later.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.TicketDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TicketDetailsFragmentPresenter extends
        BaseFragmentPresenter<TicketDetailsFragmentContract.Views>
        implements TicketDetailsFragmentContract.Actions {

    private ApiInteractor mApiInteractor; // for the api calls;

    public TicketDetailsFragmentPresenter(ApiInteractor presenter) {
        mApiInteractor = presenter;
    }

    @Override
    public void getTicketDetails(String ticketId) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // ticketId is passed as the last argument, after the success and error lambdas.
        mApiInteractor.ticketDetails((response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ticketDetailsResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, ticketId);
    }

    @Override
    public void updateTicketStatus(String ticketId, String status) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // ticketId and status are passed to the interactor as given; this presenter does not check
        // the status value.
        mApiInteractor.updateTicket((response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ticketStatusResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, ticketId, status);
    }

    @Override
    public void updateComments(String id, String remarks, MultipartBody.Part file) {
        // The text fields of the multipart upload are sent as a map of field name to plain-text
        // RequestBody. The file part is passed separately as its own argument.
        Map<String, RequestBody> textFields = new HashMap<String, RequestBody>();
        // The id argument is sent under the riderQueryUid field name.
        textFields.put("riderQueryUid",
                RequestBody.create(MediaType.parse("text/plain"), id));
        // The remarks text is wrapped the same way, under its own field name.
        textFields.put("remarks",
                RequestBody.create(MediaType.parse("text/plain"), remarks));

        // The text bodies are built before the dialog is shown, so both are ready when the upload
        // call starts.
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        mApiInteractor.updateTicketDocuments((response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.commentsResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, file, textFields);
    }
}
