/*
 * Covers sign-in: a known rider reaching the home screen, and the validation messages on the
 * mobile-number and PIN screens. Each test builds its own AppHost, and signIn, toPin and launch
 * each take the app to a different starting screen.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.fragment.LoginFragment;
import co.dormerex.ebike.fragment.MobileNumberFragment;
import co.dormerex.ebike.preferences.AppPreferences;

/** A returning rider signs in with mobile number and PIN and reaches the dashboard; the rules of both screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The seed's city has a ride business (rideEligible) and AppHost's location is in its ride boundary: the map. */
    @Test
    public void knownRiderReachesTheMap() {
        AppHost host = new AppHost();
        // The default sign-in leads to HomeActivity. The stored business key must be BIZ-HYD, and
        // the rider must be marked ride-eligible.
        host.signIn();
        // Prints the screen description so a failing run shows what was on screen.
        System.out.println(host.screen());
        assertEquals(HomeActivity.class, host.top().getClass());
        assertEquals("BIZ-HYD", AppPreferences.getInstance().getBusinessKey());
        assertTrue(AppPreferences.getInstance().isRideEligible());
    }

    @Test
    public void mobileNumberMustBeTenDigits() {
        AppHost host = new AppHost();
        // Starts from launch(). settle(3000) lets start-up finish before btn_login opens the
        // mobile-number screen.
        host.launch();
        host.settle(3000);
        host.click(R.id.btn_login);
        TextView error = host.view(R.id.tv_mobile_number_error);
        // Continue with an empty field shows one message. A five-digit number shows another, and
        // the rider stays on MobileNumberFragment in both cases.
        host.click(R.id.btn_continue);
        assertEquals("Enter Mobile Number", error.getText().toString());
        host.type(host.field(R.id.ll_login), "90000");
        host.click(R.id.btn_continue);
        assertEquals("Enter Valid Mobile Number", error.getText().toString());
        assertTrue(host.shown() instanceof MobileNumberFragment);
    }

    @Test
    public void shortOrWrongPinIsRefused() {
        AppHost host = new AppHost();
        // Goes straight to the PIN screen for the known mobile number.
        host.toPin(AppHost.KNOWN_MOBILE);
        TextView error = host.view(R.id.tv_pinError);
        // A two-digit PIN is refused before anything is sent, which makes the error view visible.
        host.type(R.id.otp_view, "12");
        host.click(R.id.btn_submit);
        assertEquals(View.VISIBLE, error.getVisibility());
        // A full but wrong PIN is refused only after the server answers, which is why settle(2000)
        // runs before the message is checked. The app stays on LoginFragment inside AuthActivity.
        host.type(R.id.otp_view, "9999");
        host.click(R.id.btn_submit);
        host.settle(2000);
        System.out.println(host.screen());
        assertEquals("Invalid PIN", error.getText().toString());
        assertEquals(AuthActivity.class, host.top().getClass());
        assertTrue(host.shown() instanceof LoginFragment);
    }
}
