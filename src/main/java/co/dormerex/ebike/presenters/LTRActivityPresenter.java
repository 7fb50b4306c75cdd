/*
 * Presenter for the LTR activity. It keeps the ApiInteractor given to its constructor and adds no
 * actions of its own.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.LTRActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class LTRActivityPresenter extends BaseActivityPresenter<LTRActivityContract.Views> implements LTRActivityContract.Actions {
    private ApiInteractor mApiInteractor;

    public LTRActivityPresenter(ApiInteractor loginUseCase) {
        mApiInteractor = loginUseCase;
    }
}
