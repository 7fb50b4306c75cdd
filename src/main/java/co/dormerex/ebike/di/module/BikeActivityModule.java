/*
 * Declares how the bike screens' actions interfaces are satisfied. The activity binding needs
 * nothing, while the list and details bindings each take the ApiInteractor supplied by the graph
 * and wrap it in a new presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.BikeActivityContract;
import co.dormerex.ebike.contracts.BikeDetailsFragmentContract;
import co.dormerex.ebike.contracts.BikesFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.BikeActivityPresenter;
import co.dormerex.ebike.presenters.BikeDetailsFragmentPresenter;
import co.dormerex.ebike.presenters.BikesFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BikeActivityModule {

    /**
     * Has no scope annotation, so each injection builds a fresh BikeActivityPresenter.
     */
    @Provides
    protected BikeActivityContract.Actions provideBikeActivityComponent() {
        return new BikeActivityPresenter();
    }

    @Provides
    protected BikesFragmentContract.Actions provideForBikesFragmentComponent(ApiInteractor userInteractor) {
        return new BikesFragmentPresenter(userInteractor);
    }

    /**
     * Returns a new presenter on every call, and the module keeps none of them.
     */
    @Provides
    protected BikeDetailsFragmentContract.Actions provideForBikeDetailsFragmentComponent(ApiInteractor userInteractor) {
        return new BikeDetailsFragmentPresenter(userInteractor);
    }
}
