/*
 * Adds no members of its own; its behaviour comes from BaseFragmentPresenter.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.PolicyWebviewContract;

public class PolicyWebviewPresenter extends BaseFragmentPresenter<PolicyWebviewContract.Views> implements PolicyWebviewContract.Actions {
}
