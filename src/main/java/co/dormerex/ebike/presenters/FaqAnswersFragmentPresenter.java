/*
 * Binds the FAQ answers fragment's contract types to the base fragment presenter without adding
 * any requests.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;

public class FaqAnswersFragmentPresenter extends BaseFragmentPresenter<FaqAnswersFragmentContract.Views> implements FaqAnswersFragmentContract.Actions {
}
