/*
 * Checks that DisplayUtil.navigateDashboard finishes the calling activity and starts HomeActivity
 * for a ride-eligible rider, LTRHomeActivity otherwise.
 */
package co.dormerex.ebike.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.ltr.LTRHomeActivity;
import co.dormerex.ebike.preferences.AppPreferences;

/** After login and at start-up the rider in a city served lands on the dashboard their eligibility allows. */
@RunWith(RobolectricTestRunner.class)
public class DashboardNavigationTest {

    /**
     * Sets a city ref and the eligibility flag in the AppPreferences singleton before navigating,
     * then returns the intent the plain activity started; isFinishing must be true because the
     * activity is expected to close itself after handing over.
     */
    private Intent navigateWithRideEligible(boolean eligible) {
        AppPreferences.getInstance().setCityRef("CITY-HYD");
        AppPreferences.getInstance().setRideEligible(eligible);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayUtil.navigateDashboard(activity);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rideEligibleRiderGetsHome() {
        assertEquals(HomeActivity.class.getName(), navigateWithRideEligible(true).getComponent().getClassName());
    }

    @Test
    public void otherRiderGetsLongTermRentalHome() {
        assertEquals(LTRHomeActivity.class.getName(), navigateWithRideEligible(false).getComponent().getClassName());
    }
}
