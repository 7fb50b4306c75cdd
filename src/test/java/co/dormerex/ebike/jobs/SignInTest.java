package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.activity.HomeActivity;

/** J4: a returning rider signs in with mobile number and PIN and reaches the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void knownRiderReachesTheMap() {
        AppHost host = new AppHost();
        host.signIn();
        System.out.println(host.screen());
        assertEquals(HomeActivity.class, host.top().getClass());
    }
}
