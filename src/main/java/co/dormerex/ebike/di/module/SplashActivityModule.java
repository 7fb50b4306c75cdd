/*
 * Binds SplashActivityContract.Actions to a new SplashActivityPresenter built around the
 * ApiInteractor taken from the Dagger graph.
 */
package co.dormerex.ebike.di.module;

import co.dormerex.ebike.contracts.SplashActivityContract;
import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.presenters.SplashActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    public SplashActivityContract.Actions provideSplashActivityPresenter(ApiInteractor userInteractor) {
        return new SplashActivityPresenter(userInteractor);
    }

}
