/*
 * An empty presenter that ties the bike screen's contract to BaseActivityPresenter's no-op
 * lifecycle methods.
 */
package co.dormerex.ebike.presenters;

import co.dormerex.ebike.contracts.BikeActivityContract;

public class BikeActivityPresenter extends BaseActivityPresenter<BikeActivityContract.Views>
        implements BikeActivityContract.Actions {
}
