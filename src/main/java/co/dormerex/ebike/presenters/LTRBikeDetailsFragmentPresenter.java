/*
 * Presenter for the LTR bike details fragment. It holds only the ApiInteractor passed in through
 * its constructor and defines no actions.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.LTRBikeDetailsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class LTRBikeDetailsFragmentPresenter extends BaseFragmentPresenter<LTRBikeDetailsFragmentContract.Views> implements LTRBikeDetailsFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public LTRBikeDetailsFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }
}
