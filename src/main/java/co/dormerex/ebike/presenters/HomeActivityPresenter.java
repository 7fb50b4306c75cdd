/*
 * Binds the home activity's contract types to the base activity presenter, with no requests of its
 * own.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.HomeActivityContract;

public class HomeActivityPresenter extends BaseActivityPresenter<HomeActivityContract.Views> implements HomeActivityContract.Actions {
}
