/*
 * Presenter for the KYC status fragment. It only stores the ApiInteractor handed to its
 * constructor and declares no actions of its own.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.KYCStatusFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class KYCStatusFragmentPresenter extends BaseFragmentPresenter<KYCStatusFragmentContract.Views> implements KYCStatusFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public KYCStatusFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }
}
