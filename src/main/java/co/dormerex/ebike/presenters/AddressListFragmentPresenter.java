/*
 * Loads the user's address list through ApiInteractor and passes it to the attached fragment view,
 * with a wait dialog shown while the request is pending.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.AddressListFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class AddressListFragmentPresenter extends BaseFragmentPresenter<AddressListFragmentContract.Views>
        implements AddressListFragmentContract.Actions {

    private ApiInteractor mLoginInteractor;

    public AddressListFragmentPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

    @Override
    public void getAddressList() {
        if (isViewAttached()) {
            mView.showLoading(null, null, R.string.title_wait, true);
        }

        // Both callbacks check isViewAttached again, because the fragment may detach before the
        // reply arrives. If it has, the response or error is dropped and hideLoading is not
        // called.
        mLoginInteractor.addressList(response -> {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.showAddressList(response);
            }
        }, e -> {
            if (isViewAttached()) {
                mView.errorCallback(e);
                mView.hideLoading();
            }
        });
    }
}
