/*
 * Adds no members of its own; its behaviour comes from BaseActivityPresenter.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.ProfileActivityContract;

public class ProfileActivityPresenter extends BaseActivityPresenter<ProfileActivityContract.Views> implements ProfileActivityContract.Actions {

}
