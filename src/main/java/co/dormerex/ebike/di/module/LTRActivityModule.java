/*
 * Declares the Dagger bindings for the LTR activity and its fragments. Each of the eight @Provides
 * methods wraps the supplied ApiInteractor in a new presenter and returns it as that screen's
 * Actions contract. None of the methods carries a scope, so each injection gets a new presenter.
 * The presenters share the interactor when the component binds it through InteractorModule's
 * singleton. The methods are protected and are called by factory classes in this same package, so
 * moving either side to another package breaks that access.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.AddressListFragmentContract;
import co.dormerex.ebike.contracts.LTRActivityContract;
import co.dormerex.ebike.contracts.LTRAddressFragmentContract;
import co.dormerex.ebike.contracts.LTRBikeDetailsFragmentContract;
import co.dormerex.ebike.contracts.LTRRequestFragmentContract;
import co.dormerex.ebike.contracts.LTRSelectionFragmentContract;
import co.dormerex.ebike.contracts.LTRTicketDetailsFragmentContract;
import co.dormerex.ebike.contracts.LTRTicketsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.AddressListFragmentPresenter;
import co.dormerex.ebike.presenters.LTRActivityPresenter;
import co.dormerex.ebike.presenters.LTRAddressFragmentPresenter;
import co.dormerex.ebike.presenters.LTRBikeDetailsFragmentPresenter;
import co.dormerex.ebike.presenters.LTRRequestFragmentPresenter;
import co.dormerex.ebike.presenters.LTRSelectionFragmentPresenter;
import co.dormerex.ebike.presenters.LTRTicketDetailsFragmentPresenter;
import co.dormerex.ebike.presenters.LTRTicketsFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LTRActivityModule {

    /**
     * The presenter is created on every call, so state held in one presenter is never visible to
     * another injection site.
     */
    @Provides
    protected LTRActivityContract.Actions provideLTRActivityComponent(ApiInteractor userInteractor){
        return new LTRActivityPresenter(userInteractor);
    }

    @Provides
    protected LTRSelectionFragmentContract.Actions provideLTRSelectionFragmentComponent(ApiInteractor userInteractor){
        return new LTRSelectionFragmentPresenter(userInteractor);
    }

    @Provides
    protected LTRTicketsFragmentContract.Actions provideLTRTicketsFragmentComponent(ApiInteractor userInteractor){
        return new LTRTicketsFragmentPresenter(userInteractor);
    }

    @Provides
    protected LTRRequestFragmentContract.Actions provideLTRRequestFragmentComponent(ApiInteractor userInteractor){
        return new LTRRequestFragmentPresenter(userInteractor);
    }

    @Provides
    protected LTRTicketDetailsFragmentContract.Actions provideLTRTicketDetailsFragmentComponent(ApiInteractor userInteractor){
        return new LTRTicketDetailsFragmentPresenter(userInteractor);
    }

    /**
     * This binding returns the address-list contract and sits beside the LTR-prefixed ones. It is
     * built the same way, from the shared interactor.
     */
    @Provides
    protected AddressListFragmentContract.Actions provideAddressListFragmentComponent(ApiInteractor userInteractor){
        return new AddressListFragmentPresenter(userInteractor);
    }

    @Provides
    protected LTRBikeDetailsFragmentContract.Actions provideLTRBikeDetailsFragmentComponent(ApiInteractor userInteractor){
        return new LTRBikeDetailsFragmentPresenter(userInteractor);
    }

    /**
     * Adding a screen follows the same pattern: a protected method taking ApiInteractor that
     * returns a new presenter typed as its contract's Actions.
     */
    @Provides
    protected LTRAddressFragmentContract.Actions provideLTRAddressFragmentComponent(ApiInteractor userInteractor){
        return new LTRAddressFragmentPresenter(userInteractor);
    }

}
