/*
 * Backs the LTR selection fragment with six interactor calls: available LTR vehicles, rider group
 * info, LTR configurations for a channel, module and type, a price estimation, tariff details, and
 * final submission of the LTR request. Every call shows the wait dialog when a view is attached.
 * Its success callback hides the dialog and then forwards the response to a matching view method.
 * Its error callback reports the throwable to the view and then hides the dialog. Attachment is
 * checked again inside each callback.
 */
package co.dormerex.ebike.presenters;

import android.util.Log;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRSelectionFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class LTRSelectionFragmentPresenter extends BaseFragmentPresenter<LTRSelectionFragmentContract.Views> implements LTRSelectionFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public LTRSelectionFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void getLTRVehicles() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // Takes no arguments. The failure is logged before the view check, so the log entry is
        // written even if the view is gone.
        mLoginInteractor.requestLTRVehicles(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrVehicleResponse(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getRiderGroupInfo() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // The callbacks are named object and e here, but they behave like the response and
        // throwable callbacks of the other actions.
        mLoginInteractor.getRiderGroupInfo(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.riderGroupResponse(object);
            }
        }, e -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getLTRConfigurations(String channel, String module, String ltrType) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // channel, module and ltrType are forwarded in that order, and the result goes to
        // ltrConfigurations.
        mLoginInteractor.requestLTRConfig(object -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrConfigurations(object);
            }
        }, e -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + e);
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        }, channel, module, ltrType);
    }

    @Override
    public void getLTRPriceEstimation(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // Price estimation and tariff details both take a caller-built JsonObject. They differ
        // only in the interactor method called and the view method that receives the result.
        mLoginInteractor.ltrPriceEstimation(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrPriceResponse(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void getLTRTariffDetails(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.ltrTariffDetails(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrTariffResponse(response);
            }
        }, throwable -> {
            Log.d(TAG, "requestKYCInfo ----> Error" + throwable);
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void submitLTRRequest(JsonObject ltrRequest) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // Unlike the other actions in this class, a failed submission is not logged; it is only
        // reported through errorCallback.
        mLoginInteractor.submitLTRRequest(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.ltrResponse(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, ltrRequest);
    }
}
