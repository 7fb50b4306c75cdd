/*
 * Adds no members of its own; its behaviour comes from BaseFragmentPresenter.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.PolicyFragmentContract;

public class PolicyFragmentPresenter extends BaseFragmentPresenter<PolicyFragmentContract.Views> implements PolicyFragmentContract.Actions {
}
