package co.dormerex.ebike.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the application as both Context and Application. Built without one (the component's
 * default), both providers yield null and the first lookup fails.
 */
@Module
public class AppModule {
    private Application mApplication;

    public AppModule() {
    }

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }
}
