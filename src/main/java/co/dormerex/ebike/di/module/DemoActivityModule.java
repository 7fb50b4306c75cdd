package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.DemoActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.DemoActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DemoActivityModule {

    /**
     * Named after the policy module's method, but binds the demo screen's actions.
     */
    @Provides
    protected DemoActivityContract.Actions provideForPolicyActivityComponent(ApiInteractor userInteractor) {
        return new DemoActivityPresenter(userInteractor);
    }
}
