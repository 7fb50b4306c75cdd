/*
 * Holds an ApiInteractor for the demo activity but makes no calls through it; it only binds the
 * contract's view and action types.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.DemoActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class DemoActivityPresenter extends BaseActivityPresenter<DemoActivityContract.Views> implements DemoActivityContract.Actions {

    private ApiInteractor mLoginInteractor;

    public DemoActivityPresenter(ApiInteractor loginUseCase) {
        this.mLoginInteractor = loginUseCase;
    }

}
