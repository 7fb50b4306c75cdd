/*
 * Presenter for the success fragment that only keeps the ApiInteractor it is given; it defines no
 * request methods of its own.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.SuccessFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;

public class SuccessFragmentPresenter extends BaseFragmentPresenter<SuccessFragmentContract.Views>
        implements SuccessFragmentContract.Actions {
    private ApiInteractor mLoginInteractor;

    public SuccessFragmentPresenter(ApiInteractor loginUseCase) {
        mLoginInteractor = loginUseCase;
    }
}
