/*
 * Declares the Dagger binding that builds the ApiInteractor from a Context, an ApiUseCase and the
 * preferences qualified as "pref".
 */
package co.dormerex.ebike.di.module;

import android.content.Context;

import co.dormerex.ebike.interactors.ApiInteractor;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.usecases.ApiUseCase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class InteractorModule {

    @Provides
    @Singleton
    public ApiInteractor provideUserInteractor(Context context, ApiUseCase userSearchUseCase,
                                               @Named("pref") AppPreferences preferences){
        return new ApiInteractor(context, userSearchUseCase, preferences);
    }
}
