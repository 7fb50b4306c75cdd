/*
 * Loads LTR invoice data and cancels an LTR request on behalf of the ticket details view. Each
 * action first shows a wait dialog titled R.string.title_wait, then hands its single argument to
 * the injected ApiInteractor along with a success lambda and a failure lambda. The interactor
 * replies later, when the fragment may already have detached. So every lambda re-checks
 * isViewAttached before touching the inherited mView.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRTicketDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class LTRTicketDetailsFragmentPresenter extends BaseFragmentPresenter<LTRTicketDetailsFragmentContract.Views>
        implements LTRTicketDetailsFragmentContract.Actions {

    /**
     * Sole collaborator for all three requests; it is assigned only in the constructor and never
     * replaced.
     */
    private ApiInteractor mLoginInteractor;

    public LTRTicketDetailsFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void getLTRInvoice(String vehicleRef) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // On success the dialog is hidden before the invoice result is passed on. On failure the
        // error is reported first and the dialog closed after it. The vehicle reference is the
        // call's last argument.
        mLoginInteractor.getLTRVehicleInvoice(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrInvoiceResponse(result);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },vehicleRef);
    }

    @Override
    public void getLTRExtendInvoice(String ltrExtendRef) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // Same flow as the plain invoice, but keyed by the extension reference and answered
        // through ltrInvoiceExtendResponse.
        mLoginInteractor.getLTRVehicleExtendInvoice(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrInvoiceExtendResponse(result);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },ltrExtendRef);
    }

    @Override
    public void cancelLTRRequest(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null
                    , R.string.title_wait, true);
        }

        // The caller's JsonObject is forwarded as built, so the cancellation payload's fields are
        // decided entirely outside this presenter.
        mLoginInteractor.cancelLTR(result -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.cancelledLTRResponse(result);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        },jsonObject);
    }


}
