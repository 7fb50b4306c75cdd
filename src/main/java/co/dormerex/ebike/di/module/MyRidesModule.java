/*
 * Binds four screen contracts to presenter implementations, and each method constructs a new
 * presenter on every call. A factory class for each binding in this package invokes these methods.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.MyRidesActivityContract;
import co.dormerex.ebike.contracts.MyRidesContract;
import co.dormerex.ebike.contracts.RideDetailsContract;
import co.dormerex.ebike.contracts.RiderInvoiceContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.MyRidesActivityPresenter;
import co.dormerex.ebike.presenters.MyRidesPresenter;
import co.dormerex.ebike.presenters.RideDetailsPresenter;
import co.dormerex.ebike.presenters.RiderInvoicePresenter;

import dagger.Provides;

@dagger.Module
public class MyRidesModule {
    /**
     * MyRidesPresenter and RideDetailsPresenter receive the ApiInteractor. The activity and
     * invoice presenters are built with no-argument constructors.
     */
    @Provides
    protected MyRidesContract.Actions provideForMyRidesFragmentComponent(ApiInteractor userInteractor) {
        return new MyRidesPresenter(userInteractor);
    }

    @Provides
    protected MyRidesActivityContract.Actions provideForMyRidesActivityComponent(ApiInteractor userInteractor) {
        return new MyRidesActivityPresenter();
    }

    @Provides
    protected RideDetailsContract.Actions provideForRideDetailsFragmentComponent(ApiInteractor userInteractor) {
        return new RideDetailsPresenter(userInteractor);
    }

    @Provides
    protected RiderInvoiceContract.Actions provideForRideInvoiceFragmentComponent(ApiInteractor userInteractor) {
        return new RiderInvoicePresenter();
    }
}
