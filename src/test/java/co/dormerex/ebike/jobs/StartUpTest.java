package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.OnBoardingActivity;
import co.dormerex.ebike.activity.SoonActivity;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.fragment.RegisterFragment;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.stubserver.StubServer;

/** Start-up (config, forced update, maintenance switch, token refresh, service-area sync) and onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /** A new install shows the onboarding pages; "register" marks it seen and opens sign-up. */
    @Test
    public void newUserPagesThroughOnboardingToSignUp() {
        AppHost host = new AppHost();
        host.launch();
        host.settle(3000);
        assertEquals(OnBoardingActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("SplashFragment"));
        assertTrue(host.screen().contains(host.app.getString(R.string.onboarding_title_1)));
        ViewPager pager = host.view(R.id.vp_onboarding);
        pager.setCurrentItem(2);
        host.settle();
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.onboarding_title_3)));

        host.click(R.id.btn_reg);
        assertEquals(AuthActivity.class, host.top().getClass());
        assertTrue(host.screen(), AppHost.fragments(host.top()).get(0) instanceof RegisterFragment);
        assertTrue(AppPreferences.getInstance().isOnBoard());
    }

    /** A signed-in rider's next start refreshes the session and stores the service areas before the map. */
    @Test
    public void returningRiderRefreshesSessionAndSyncsServiceArea() {
        AppHost host = new AppHost();
        host.signIn("9000000037", "1234");
        assertEquals(HomeActivity.class, host.top().getClass());
        AppPreferences prefs = AppPreferences.getInstance();
        String oldToken = prefs.getPrefToken();
        AppConfigHelper room = new AppConfigHelper(host.app);
        room.deleteRecords();

        host.launch();
        host.settle(3000);
        assertEquals(HomeActivity.class, host.top().getClass());
        assertNotEquals(oldToken, prefs.getPrefToken());
        assertEquals(3, room.getAllBoundaryList().size());
    }

    /** A refresh token the server no longer knows ends the session: its message, then the account screens. */
    @Test
    public void refusedRefreshTokenSendsRiderToAuth() {
        AppHost host = new AppHost();
        host.signIn("9000000037", "1234");
        AppPreferences.getInstance().setRefreshToken("revoked-refresh-token");
        host.launch();
        host.settle(3000);
        assertEquals(AuthActivity.class, host.top().getClass());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Your session has expired"));
    }

    /** The maintenance switch (android.version.live false) shows only the "soon" screen with the server's message. */
    @Test
    public void maintenanceSwitchShowsSoonScreen() {
        StubServer.appConfig("android.version.live", "false");
        try {
            AppHost host = new AppHost();
            host.launch();
            host.settle(3000);
            assertEquals(SoonActivity.class, host.top().getClass());
            assertTrue(host.screen(), host.screen().contains("We are improving the service"));
        } finally {
            StubServer.appConfig("android.version.live", "true");
        }
    }

    /** One build ahead offers an update that can be put off; two builds ahead only offers the store. */
    @Test
    public void updateIsForcedWhenServerIsTwoBuildsAhead() {
        AppHost host = new AppHost();
        try {
            StubServer.appConfig("android.version", "21");
            host.launch();
            host.settle(3000);
            assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.new_version_available)));
            host.click(R.id.btn_cancel);
            host.settle(3000);
            assertEquals(OnBoardingActivity.class, host.top().getClass());
            host.launch(); // the same day, the put-off update is not offered again
            host.settle(3000);
            assertEquals(host.screen(), OnBoardingActivity.class, host.top().getClass());

            StubServer.appConfig("android.version", "22");
            host.launch();
            host.settle(3000);
            assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.time_to_update)));
            assertEquals(View.GONE, host.view(R.id.btn_cancel).getVisibility());
            host.click(R.id.btn_continue);
            assertEquals("market://details?id=co.dormerex.ebike", host.outside.get(host.outside.size() - 1).getDataString());
            assertFalse(host.top() instanceof OnBoardingActivity);
        } finally {
            StubServer.appConfig("android.version", null);
        }
    }
}
