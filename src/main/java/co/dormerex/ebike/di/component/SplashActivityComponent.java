/*
 * Injects only SplashActivity, from SplashActivityModule and the root component's bindings.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.activity.SplashActivity;
import co.dormerex.ebike.di.module.SplashActivityModule;

import dagger.Subcomponent;

@Subcomponent(modules = {SplashActivityModule.class})
public interface SplashActivityComponent {
    void inject(SplashActivity splashActivity);
}
