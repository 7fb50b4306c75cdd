/*
 * Declares how the map screen's activity and fragment contracts are satisfied: each binding builds
 * a new presenter around the ApiInteractor it is given, and a factory class for each binding calls
 * these methods.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.LTRMapActivityContract;
import co.dormerex.ebike.contracts.LTRMapFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.LTRMapActivityPresenter;
import co.dormerex.ebike.presenters.LTRMapFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class LTRMapActivityModule {
    @Provides
    protected LTRMapActivityContract.Actions provideLTRMapActivityComponent(ApiInteractor apiInteractor) {
        return new LTRMapActivityPresenter(apiInteractor);
    }

    @Provides
    protected LTRMapFragmentContract.Actions provideLTRMapFragmentComponent(ApiInteractor apiInteractor) {
        return new LTRMapFragmentPresenter(apiInteractor);
    }
}
