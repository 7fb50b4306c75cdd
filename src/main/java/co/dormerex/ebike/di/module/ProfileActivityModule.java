/*
 * Maps the profile screen's three presenter contracts to new presenter instances for Dagger; the
 * matching factories in this package call these methods on demand.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.EmailVerificationFragmentContract;
import co.dormerex.ebike.contracts.ProfileActivityContract;
import co.dormerex.ebike.contracts.ProfileContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.EmailVerificationFragmentPresenter;
import co.dormerex.ebike.presenters.ProfileActivityPresenter;
import co.dormerex.ebike.presenters.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileActivityModule {


    /**
     * This method takes no dependencies, so its factory needs only the module instance and no
     * provider.
     */
    @Provides
    protected ProfileActivityContract.Actions provideProfileActivityComponent() {
        return new ProfileActivityPresenter();
    }

    /**
     * The interactor from the graph is passed into the presenter's constructor, as in the
     * email-verification method below.
     */
    @Provides
    protected ProfileContract.Actions provideProfileFragmentComponent(ApiInteractor userInteractor) {
        return new ProfilePresenter(userInteractor);
    }

    @Provides
    protected EmailVerificationFragmentContract.Actions provideEmailVerificationFragmentComponent(ApiInteractor userInteractor) {
        return new EmailVerificationFragmentPresenter(userInteractor);
    }

}
