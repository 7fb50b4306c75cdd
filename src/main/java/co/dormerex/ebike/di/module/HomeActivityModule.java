/*
 * Binds the actions interfaces of the home, profile, change and terms screens to presenters. The
 * two activity bindings take no arguments. The other four bindings each wrap the graph's
 * ApiInteractor in a newly built presenter.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ChangeFragmentContract;
import co.dormerex.ebike.contracts.HomeActivityContract;
import co.dormerex.ebike.contracts.HomeFragmentContract;
import co.dormerex.ebike.contracts.ProfileActivityContract;
import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.contracts.TermsFragmentContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.ChangeFragmentPresenter;
import co.dormerex.ebike.presenters.HomeActivityPresenter;
import co.dormerex.ebike.presenters.HomeFragmentPresenter;
import co.dormerex.ebike.presenters.ProfileActivityPresenter;
import co.dormerex.ebike.presenters.ProfilePresenter;
import co.dormerex.ebike.presenters.TermsFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    /**
     * None of these methods carries a scope annotation, so each injection creates a new presenter.
     */
    @Provides
    protected HomeActivityContract.Actions provideHomeActivityComponent() {
        return new HomeActivityPresenter();
    }

    @Provides
    protected HomeFragmentContract.Actions provideHomeFragmentComponent(ApiInteractor userInteractor) {
        return new HomeFragmentPresenter(userInteractor);
    }

    /**
     * The profile activity presenter is built without the interactor, so this binding has no
     * dependencies.
     */
    @Provides
    protected ProfileActivityContract.Actions provideProfileActivityComponent() {
        return new ProfileActivityPresenter();
    }

    /**
     * ProfileContract is bound here to ProfilePresenter, which receives the interactor.
     */
    @Provides
    protected ProfileContract.Actions provideForProfileFragmentComponent(ApiInteractor userInteractor) {
        return new ProfilePresenter(userInteractor);
    }

    @Provides
    protected ChangeFragmentContract.Actions provideForChangeFragmentComponent(ApiInteractor userInteractor) {
        return new ChangeFragmentPresenter(userInteractor);
    }

    /**
     * Binds the terms screen; its presenter receives the interactor through its constructor.
     */
    @Provides
    protected TermsFragmentContract.Actions provideForTermsDocumentsFragmentComponent(ApiInteractor userInteractor) {
        return new TermsFragmentPresenter(userInteractor);
    }
}
