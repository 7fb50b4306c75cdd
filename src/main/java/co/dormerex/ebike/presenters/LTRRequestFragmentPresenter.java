/*
 * Handles the LTR request fragment's network steps: tagging an address, loading the Aadhaar
 * address, and submitting the LTR request body. Each step shows the wait dialog if a view is
 * attached and calls the interactor with success and error callbacks. On either outcome it hides
 * the dialog only while the view is still attached. No step writes a log entry on failure.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRRequestFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

import com.google.gson.JsonObject;

public class LTRRequestFragmentPresenter extends BaseFragmentPresenter<LTRRequestFragmentContract.Views> implements LTRRequestFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public LTRRequestFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void tagAddress(JsonObject jsonObject) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        mLoginInteractor.updateAddress(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.tagAddressResponse(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        }, jsonObject);
    }

    @Override
    public void getAadhaarAddress() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // Takes no input. The address comes back from the interactor and is handed to
        // AadhaarResponse after the dialog is hidden.
        mLoginInteractor.getAadhaarAddress(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.AadhaarResponse(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void submitLTRRequest(JsonObject ltrRequest) {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // ltrRequest is sent as built by the caller. The same submission also exists in the LTR
        // selection presenter.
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
