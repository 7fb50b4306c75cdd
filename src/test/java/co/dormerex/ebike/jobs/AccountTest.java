/*
 * Drives the signed-in app through the account screens against StubServer and checks both the UI
 * and the server's record. The e-mail tests reach the OTP screen through emailOtpSent, type the
 * issued code or one sure to differ, then check emailVerified, the toast and whether the
 * verification fragment is still shown. The logout tests expect AuthActivity on top and empty
 * stored tokens, whether the rider taps Logout or the server marks the account inactive before
 * HomeActivity starts again.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.AuthActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.fragment.EmailVerificationFragment;
import co.dormerex.ebike.fragment.MobileNumberFragment;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.stubserver.StubServer;

/** My account and e-mail verification; log out, and the forced logout of an inactive rider. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void riderVerifiesEmailFromMyAccount() {
        AppHost host = emailOtpSent("9000000033", "divya.nair@example.com");
        // lastOtp reads the code StubServer issued for this address, so the correct OTP is typed.
        host.type(R.id.otp_view, StubServer.lastOtp("divya.nair@example.com"));
        host.click(R.id.btn_verify);

        assertTrue(StubServer.rider("9000000033").get("emailVerified").getAsBoolean());
        assertEquals(host.app.getString(R.string.email_success_msg), ShadowToast.getTextOfLatestToast());
        // The screen dump is the failure message; leaving the verification fragment marks success
        // here.
        assertFalse(host.screen(), host.screen().contains("EmailVerificationFragment"));
    }

    @Test
    public void wrongEmailOtpIsRefused() {
        AppHost host = emailOtpSent("9000000034", "sanjay.gupta@example.com");
        // Picks a code that cannot match: if the issued OTP is "0000" it types "1111", otherwise
        // "0000".
        host.type(R.id.otp_view, "0000".equals(StubServer.lastOtp("sanjay.gupta@example.com")) ? "1111" : "0000");
        host.click(R.id.btn_verify);

        assertFalse(StubServer.rider("9000000034").get("emailVerified").getAsBoolean());
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().contains("EmailVerificationFragment"));
    }

    @Test
    public void riderLogsOutFromTheMenu() {
        // Each test signs in its own mobile number, so server-side changes such as emailVerified
        // or the status stay with that rider.
        AppHost host = new AppHost();
        host.signIn("9000000035", "1234");
        host.clickText(host.app.getString(R.string.logout));

        assertEquals(AuthActivity.class, host.top().getClass());
        assertTrue(AppHost.fragments(host.top()).get(0) instanceof MobileNumberFragment);
        assertTrue(TextUtils.isEmpty(AppPreferences.getInstance().getPrefToken()));
        assertTrue(TextUtils.isEmpty(AppPreferences.getInstance().getRefreshToken()));
    }

    /** validateRider's 1333 (an inactive account) logs the rider out when the map opens again, e.g. from a notification. */
    @Test
    public void inactiveRiderIsLoggedOut() {
        AppHost host = new AppHost();
        host.signIn("9000000036", "1234");
        // The status changes on the server only after sign-in has succeeded, so only the reopened
        // HomeActivity sees it.
        StubServer.riderStatus("9000000036", "INACTIVE");
        host.start(new Intent(host.app, HomeActivity.class));
        // The asserts expect the rider to be back on AuthActivity by the end of this longer
        // settle.
        host.settle(3000);

        assertEquals(AuthActivity.class, host.top().getClass());
        assertEquals(host.app.getString(R.string.user_inactive), ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(AppPreferences.getInstance().getPrefToken()));
    }

    /** Signs in, opens My account from the menu and taps the e-mail row's "verify". */
    private static AppHost emailOtpSent(String mobile, String email) {
        AppHost host = new AppHost();
        host.signIn(mobile, "1234");
        host.clickText(host.app.getString(R.string.my_account));
        assertEquals(ProfileActivity.class, host.top().getClass());
        // The profile must show the address passed in, which ties the mobile's seed rider to the
        // e-mail whose OTP the test reads.
        assertTrue(host.screen(), host.screen().contains(email));
        host.clickText(host.app.getString(R.string.email_verify));
        assertTrue(host.screen(), host.screen().contains("EmailVerificationFragment"));
        // Checks the fragment objects as well as the screen text.
        assertTrue(AppHost.fragments(host.top()).stream().anyMatch(f -> f instanceof EmailVerificationFragment));
        return host;
    }
}
