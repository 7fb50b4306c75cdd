/*
 * An empty presenter that ties the auth contract to BaseActivityPresenter's no-op lifecycle
 * methods.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.AuthActivityContract;

public class AuthActivityPresenter extends BaseActivityPresenter<AuthActivityContract.Views>
        implements AuthActivityContract.Actions {
}
