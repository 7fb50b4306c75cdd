/*
 * Gets the support ticket list for the tickets fragment. requestSupportTickets shows a wait dialog
 * and calls the interactor with the size argument. On either outcome it hides the dialog and
 * passes the response or the error to the view.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.TicketsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class TicketsFragmentPresenter extends
        BaseFragmentPresenter<TicketsFragmentContract.Views>
        implements TicketsFragmentContract.Actions {

    private ApiInteractor mApiInteractor; // for the api calls;

    public TicketsFragmentPresenter(ApiInteractor presenter) {
        mApiInteractor = presenter;
    }

    @Override
    public void requestSupportTickets(String size) {
        if (isViewAttached())
            mView.showLoading(null, null, R.string.title_wait, true);

        // size is passed through as a string without change; this presenter does no paging or
        // counting itself.
        mApiInteractor.supportTickets((response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ticketsResponse(response);
            }
        }), error -> {
            Log.d(TAG, "requestHOMEInfo ----> Error" + error);
            if (isViewAttached()) {
                mView.errorCallback(error);
                mView.hideLoading();
            }
        }, size);
    }
}
