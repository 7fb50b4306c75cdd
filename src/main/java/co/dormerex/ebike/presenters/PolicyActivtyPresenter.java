/*
 * Adds no members of its own; its behaviour comes from BaseActivityPresenter.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.PolicyActivityContract;

public class PolicyActivtyPresenter extends BaseActivityPresenter<PolicyActivityContract.Views> implements PolicyActivityContract.Actions {
}
