/*
 * Adds no members of its own; its behaviour comes from BaseActivityPresenter.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.MyRidesActivityContract;

public class MyRidesActivityPresenter extends BaseActivityPresenter<MyRidesActivityContract.Views> implements MyRidesActivityContract.Actions {

}
