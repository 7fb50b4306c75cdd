/*
 * Presenter for the LTR map activity. It stores the ApiInteractor from its constructor without
 * adding any actions.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.LTRMapActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class LTRMapActivityPresenter extends BaseActivityPresenter<LTRMapActivityContract.Views> implements LTRMapActivityContract.Actions {
    private ApiInteractor mApiInteractor;

    public LTRMapActivityPresenter(ApiInteractor loginUseCase) {
        mApiInteractor = loginUseCase;
    }
}
