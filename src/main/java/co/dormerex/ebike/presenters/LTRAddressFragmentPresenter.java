/*
 * Fetches the address list through the ApiInteractor and hands it to the attached view, showing
 * the wait dialog while the request runs.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.LTRAddressFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class LTRAddressFragmentPresenter extends BaseFragmentPresenter<LTRAddressFragmentContract.Views> implements LTRAddressFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public LTRAddressFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }

    @Override
    public void getAddressList() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }
        // The request takes no arguments. Both callbacks recheck attachment, and the failure path
        // reports the error to the view without logging it.
        mLoginInteractor.addressList(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showAddressList(response);
            }
        }, throwable -> {
            if (isViewAttached()) {
                mView.errorCallback(throwable);
                mView.hideLoading();
            }
        });
    }
}
