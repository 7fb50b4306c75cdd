/*
 * Binds the FAQ activity's view and action types, with no behaviour of its own.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.FAQActivityContract;

public class FAQActivtyPresenter extends BaseActivityPresenter<FAQActivityContract.Views> implements FAQActivityContract.Actions {
}
