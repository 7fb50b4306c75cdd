/*
 * Supplies the presenters behind the policy screen and its fragments to Dagger: each @Provides
 * method maps one contract's Actions interface to a newly constructed presenter, and the matching
 * factory classes in this package call these methods whenever that interface is injected.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.ContactSupportFragmentContract;
import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;
import co.dormerex.ebike.contracts.PolicyActivityContract;
import co.dormerex.ebike.contracts.PolicyFragmentContract;
import co.dormerex.ebike.contracts.PolicyWebviewContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.ContactSupportFragmentPresenter;
import co.dormerex.ebike.presenters.FaqAnswersFragmentPresenter;
import co.dormerex.ebike.presenters.PolicyActivtyPresenter;
import co.dormerex.ebike.presenters.PolicyFragmentPresenter;
import co.dormerex.ebike.presenters.PolicyWebviewPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The module has no fields, so any instance behaves the same; the factories keep the instance they
 * are given and call its protected methods from within the same package.
 */
@Module
public class PolicyActivityModule {

    @Provides
    protected PolicyActivityContract.Actions provideForPolicyActivityComponent(ApiInteractor userInteractor) {
        return new PolicyActivtyPresenter();
    }

    @Provides
    protected PolicyFragmentContract.Actions provideForPolicyFragmentComponent(ApiInteractor userInteractor) {
        return new PolicyFragmentPresenter();
    }

    @Provides
    protected FaqAnswersFragmentContract.Actions provideForFaqAnswersFragmentComponent(ApiInteractor userInteractor) {
        return new FaqAnswersFragmentPresenter();
    }

    @Provides
    protected PolicyWebviewContract.Actions provideForPolicyWebviewFragmentComponent(ApiInteractor userInteractor) {
        return new PolicyWebviewPresenter();
    }

    @Provides
    protected ContactSupportFragmentContract.Actions provideForContactSupportFragmentComponent(ApiInteractor userInteractor) {
        // The contact-support presenter receives, through its constructor, the interactor resolved
        // from the graph.
        return new ContactSupportFragmentPresenter(userInteractor);
    }

}
