/*
 * Sets up the application process: it installs app-wide libraries when the process starts, then
 * hands out per-screen dependency graphs on request. onCreate must finish before any component
 * getter is called, because each getter builds its subcomponent from mAppComponent, which init()
 * assigns. Each getter creates its subcomponent on first use and returns that cached instance
 * until the matching release method clears it. A static Context is kept so code without a Context
 * can reach the application, but it stays null until onCreate has run.
 */
package co.dormerex.ebike;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import co.dormerex.ebike.di.component.AppComponent;
import co.dormerex.ebike.di.component.AuthActivityComponent;
import co.dormerex.ebike.di.component.BikeActivityComponent;
import co.dormerex.ebike.di.component.DaggerAppComponent;
import co.dormerex.ebike.di.component.DemoActivityComponent;
import co.dormerex.ebike.di.component.FAQActivityComponent;
import co.dormerex.ebike.di.component.HomeActivityComponent;
import co.dormerex.ebike.di.component.LTRActivityComponent;
import co.dormerex.ebike.di.component.LTRMapActivityComponent;
import co.dormerex.ebike.di.component.PolicyActivityComponent;
import co.dormerex.ebike.di.component.ProfileActivityComponent;
import co.dormerex.ebike.di.component.RidesActivityComponent;
import co.dormerex.ebike.di.component.SplashActivityComponent;
import co.dormerex.ebike.di.component.WalletActivityComponent;
import co.dormerex.ebike.di.module.AppModule;
import co.dormerex.ebike.di.module.AuthActivityModule;
import co.dormerex.ebike.di.module.BikeActivityModule;
import co.dormerex.ebike.di.module.DemoActivityModule;
import co.dormerex.ebike.di.module.FAQActivityModule;
import co.dormerex.ebike.di.module.HomeActivityModule;
import co.dormerex.ebike.di.module.LTRActivityModule;
import co.dormerex.ebike.di.module.LTRMapActivityModule;
import co.dormerex.ebike.di.module.MyRidesModule;
import co.dormerex.ebike.di.module.NetworkModule;
import co.dormerex.ebike.di.module.PolicyActivityModule;
import co.dormerex.ebike.di.module.ProfileActivityModule;
import co.dormerex.ebike.di.module.SplashActivityModule;
import co.dormerex.ebike.di.module.WalletActivityModule;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.service.MoEngagePushListener;
import co.dormerex.ebike.util.ErrorHandler;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.moengage.core.MoEngage;
import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.pushbase.MoEPushHelper;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt generates the Hilt_EbikeApp superclass from this annotation, and that superclass performs
 * the application-level injection.
 */
@HiltAndroidApp
public class EbikeApp extends Hilt_EbikeApp implements OnMapsSdkInitializedCallback {
    /**
     * Cached screen subcomponents; each is null until its getter first runs, and null again after
     * its release method, if it has one, is called.
     */
    private SplashActivityComponent mSplashActivityComponent;
    private BikeActivityComponent mBikeActivityComponent;
    private AuthActivityComponent mAuthActivityComponent;
    private HomeActivityComponent mHomeActivityComponent;
    private WalletActivityComponent mWalletActivityComponent;
    private ProfileActivityComponent mProfileActivityComponent;
    private PolicyActivityComponent mPolicyActivityComponent;
    private LTRActivityComponent mLtrActivityComponent;
    private LTRMapActivityComponent mLtrMapActivityComponent;
    private FAQActivityComponent mFaqActivityComponent;
    private AppComponent mAppComponent;
    /**
     * Assigned at the end of onCreate, so getAppContext() returns null before then, including
     * during init().
     */
    private static Context context;
    private RidesActivityComponent mRidesActivityComponent;
    private DemoActivityComponent mDemoActivityComponent;


    @Override
    public void onCreate() {
        // The Hilt superclass's onCreate has to run first so that injection happens before the
        // setup below.
        super.onCreate();
        MultiDex.install(this);
        // Preferences are given the application context rather than an activity context, so the
        // process-wide store does not hold on to a screen.
        AppPreferences.initialize(getApplicationContext());
        // Asks for the latest map renderer and passes this class as the callback, so the result
        // arrives in onMapsSdkInitialized below.
        MapsInitializer.initialize(this,MapsInitializer.Renderer.LATEST,this);
        // Builds the root component; the component getters below throw a NullPointerException if
        // they are called before this line has run.
        init();
        context=this;
    }
    public static Context getAppContext() {
        return EbikeApp.context;
    }


    protected void init() {
        // The root graph receives this Application through AppModule and the base URL through
        // NetworkModule, so the network bindings it provides point at BuildConfig.BASE_URL.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BuildConfig.BASE_URL))
                .build();
        // The notification config uses the same drawable for both icon slots and colorAccent as
        // the accent color.
        MoEngage moEngage = new MoEngage.Builder(this, "MOENGAGE_APP_ID_PLACEHOLDER")
                .configureNotificationMetaData(new NotificationConfig(
                        R.drawable.ic_notify_logo,
                        R.drawable.ic_notify_logo,
                        R.color.colorAccent,
                        "sound",
                        true,
                        true,
                        true
                ))
                .configureFcm(new FcmConfig(true))
                .build();
        // The MoEngage instance is registered before the push listener is set, so the listener is
        // attached to a configured SDK.
        MoEngage.initialise(moEngage);
        MoEPushHelper.getInstance().setMessageListener(new MoEngagePushListener());
        ErrorHandler.getInstance().initialize();
    }

    /**
     * Lazy creation: the first call builds the subcomponent from the root graph, later calls
     * return that same object, and after releaseSplashActivityComponent() the next call builds a
     * fresh one with a new module.
     */
    public SplashActivityComponent getSplashActivityComponent() {
        if (mSplashActivityComponent == null) {
            mSplashActivityComponent = mAppComponent.addSplashActivityComponent(new SplashActivityModule());
        }
        return mSplashActivityComponent;
    }

    public AuthActivityComponent getAuthActivityComponent() {
        if (mAuthActivityComponent == null) {
            mAuthActivityComponent = mAppComponent.addAuthActivityComponent(new AuthActivityModule());
        }
        return mAuthActivityComponent;
    }

    public HomeActivityComponent getHomeActivityComponent() {
        if (mHomeActivityComponent == null) {
            mHomeActivityComponent = mAppComponent.addHomeActivityComponent(new HomeActivityModule());
        }
        return mHomeActivityComponent;
    }

    public BikeActivityComponent getBikeActivityComponent() {
        if (mBikeActivityComponent == null) {
            mBikeActivityComponent = mAppComponent.addBikeActivityComponent(new BikeActivityModule());
        }
        return mBikeActivityComponent;
    }
    public WalletActivityComponent getWalletActivityComponent() {
        if (mWalletActivityComponent == null) {
            mWalletActivityComponent = mAppComponent.addWalletActivityComponent(new WalletActivityModule());
        }
        return mWalletActivityComponent;
    }

    public RidesActivityComponent getRidesActivityComponent() {
        if (mRidesActivityComponent == null) {
            // The rides subcomponent is built from MyRidesModule, which is the one module here
            // whose name does not follow the ActivityModule pattern.
            mRidesActivityComponent = mAppComponent.addRidesActivityComponent(new MyRidesModule());
        }
        return mRidesActivityComponent;
    }

    public ProfileActivityComponent getProfileActivityComponent() {
        if (mProfileActivityComponent == null) {
            mProfileActivityComponent = mAppComponent.addProfileActivityComponent(new ProfileActivityModule());
        }
        return mProfileActivityComponent;
    }
    public DemoActivityComponent getDemoActivityComponent() {
        if (mDemoActivityComponent == null) {
            mDemoActivityComponent = mAppComponent.addDemoActivityComponent(new DemoActivityModule());
        }
        return mDemoActivityComponent;
    }
    /**
     * Creates the policy subcomponent on first use and returns the cached instance on later calls;
     * callers must use the name exactly as spelled here.
     */
    public PolicyActivityComponent getmPolicyActivityComponent() {
        if (mPolicyActivityComponent == null) {
            mPolicyActivityComponent = mAppComponent.addPolicyActivityComponent(new PolicyActivityModule());
        }
        return mPolicyActivityComponent;
    }

    public LTRActivityComponent getLTRActivityComponent() {
        if (mLtrActivityComponent == null) {
            mLtrActivityComponent = mAppComponent.addLTRActivityComponent(new LTRActivityModule());
        }
        return mLtrActivityComponent;
    }
    public LTRMapActivityComponent getLTRMapActivityComponent() {
        if (mLtrMapActivityComponent == null) {
            mLtrMapActivityComponent = mAppComponent.addLTRMapActivityComponent(new LTRMapActivityModule());
        }
        return mLtrMapActivityComponent;
    }
    public FAQActivityComponent getFAQActivityComponent() {
        if (mFaqActivityComponent == null) {
            mFaqActivityComponent = mAppComponent.addFAQActivityComponent(new FAQActivityModule());
        }
        return mFaqActivityComponent;
    }

    /**
     * Only clears the cached reference, so the next getter call creates a new subcomponent;
     * objects already injected from the old one stay with the classes that hold them.
     */
    public void releaseSplashActivityComponent() {
        mSplashActivityComponent = null;
    }

    public void releaseAuthActivityComponent() {
        mAuthActivityComponent = null;
    }
    public void releaseWalletActivityComponent() {
        mWalletActivityComponent = null;
    }
    public void releaseProfileActivityComponent() {
        mProfileActivityComponent = null;
    }

    public void releaseHomeActivityComponent() {
        mHomeActivityComponent = null;
    }
    public void releaseBikeActivityComponent() {
        mBikeActivityComponent = null;
    }
    public void releaseLTRActivityComponent() {
        mLtrActivityComponent = null;
    }
    public void releaseLTRMapActivityComponent() {
        mLtrMapActivityComponent = null;
    }
    public void releaseFAQActivityComponent() {
        mFaqActivityComponent = null;
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Logs the renderer the Maps SDK chose, at error level under the tag "TAG".
        Log.e("TAG", "APP ===>"+renderer);
    }
}
