/*
 * Root Dagger graph for the app: its generated implementation holds the bindings of the four
 * listed modules and creates one screen-level subcomponent per factory method, each built around
 * that screen's module instance. Every subcomponent also sees all bindings of this root, so a
 * screen first asks this component for its subcomponent and then calls that subcomponent's inject
 * methods.
 */
package co.dormerex.ebike.di.component;

import co.dormerex.ebike.di.module.ApiUseCaseModule;
import co.dormerex.ebike.di.module.AppModule;
import co.dormerex.ebike.di.module.AuthActivityModule;
import co.dormerex.ebike.di.module.BikeActivityModule;
import co.dormerex.ebike.di.module.DemoActivityModule;
import co.dormerex.ebike.di.module.FAQActivityModule;
import co.dormerex.ebike.di.module.HomeActivityModule;
import co.dormerex.ebike.di.module.InteractorModule;
import co.dormerex.ebike.di.module.LTRActivityModule;
import co.dormerex.ebike.di.module.LTRMapActivityModule;
import co.dormerex.ebike.di.module.MyRidesModule;
import co.dormerex.ebike.di.module.NetworkModule;
import co.dormerex.ebike.di.module.PolicyActivityModule;
import co.dormerex.ebike.di.module.ProfileActivityModule;
import co.dormerex.ebike.di.module.SplashActivityModule;
import co.dormerex.ebike.di.module.WalletActivityModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, InteractorModule.class, ApiUseCaseModule.class, NetworkModule.class})
public interface AppComponent {
    // Each call creates a new subcomponent around the module passed in; the caller keeps the
    // returned object for injecting its screen.
    AuthActivityComponent addAuthActivityComponent(AuthActivityModule module);

    HomeActivityComponent addHomeActivityComponent(HomeActivityModule module);

    // The rides subcomponent is built from MyRidesModule, whose name does not follow the pattern
    // of the other screen modules.
    RidesActivityComponent addRidesActivityComponent(MyRidesModule module);

    SplashActivityComponent addSplashActivityComponent(SplashActivityModule module);

    WalletActivityComponent addWalletActivityComponent(WalletActivityModule module);

    BikeActivityComponent addBikeActivityComponent(BikeActivityModule module);

    ProfileActivityComponent addProfileActivityComponent(ProfileActivityModule module);

    PolicyActivityComponent addPolicyActivityComponent(PolicyActivityModule module);

    FAQActivityComponent addFAQActivityComponent(FAQActivityModule module);

    DemoActivityComponent addDemoActivityComponent(DemoActivityModule module);

    LTRActivityComponent addLTRActivityComponent(LTRActivityModule module);

    LTRMapActivityComponent addLTRMapActivityComponent(LTRMapActivityModule module);
}
