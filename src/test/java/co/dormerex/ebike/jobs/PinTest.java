/*
 * Drives the forgot-PIN and change-PIN screens through AppHost, then checks each outcome at the
 * stub server with a direct password-grant request. signsIn returns the HTTP status, which is 200
 * when the server accepts a mobile and PIN and 400 when it refuses them, so each test can prove
 * that the new PIN works and the old one no longer does. Rules refused on screen are checked by
 * the error text or toast, and by the unchanged PIN.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.fragment.PinFragment;
import co.dormerex.ebike.fragment.ProfileFragment;
import co.dormerex.ebike.fragment.SuccessFragment;
import co.dormerex.ebike.fragment.VerifyOTPFragment;
import co.dormerex.ebike.stubserver.StubServer;

/** Forgot PIN (SMS OTP, new PIN, then sign in with it) and change PIN from My Account; the new-PIN rules. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    /** Seed riders of their own (stubs/server/.../seed.json), as these tests change their PINs. */
    private static final String FORGETS = "9000000071", CHANGES = "9000000072";

    /**
     * Runs the whole forgot-PIN flow, from the OTP through the new PIN to a sign-in with it.
     */
    @Test
    public void forgottenPinIsResetBySmsOtp() throws Exception {
        AppHost host = new AppHost();
        host.toPin(FORGETS);
        host.click(R.id.tv_forgot);
        host.click(R.id.btn_continue); // the number is already filled in
        // The OTP screen lies over the PIN screen, whose field has the same id.
        Fragment otp = host.shown();
        assertTrue(otp instanceof VerifyOTPFragment);
        // The text goes into the OTP fragment's own view because the shared id would otherwise
        // find the field underneath; StubServer.lastOtp supplies the code that was sent.
        host.type((TextView) otp.requireView().findViewById(R.id.otp_view), StubServer.lastOtp(FORGETS));
        host.click(R.id.btn_verify);
        assertTrue(host.shown() instanceof PinFragment);
        // The new PIN and its confirmation match, so the submit goes through.
        host.type(R.id.otp_view, "4321");
        host.type(R.id.con_otp_view, "4321");
        host.click(R.id.btn_submit);
        assertTrue(host.shown() instanceof SuccessFragment);
        assertTrue(host.screen().contains(host.app.getString(R.string.pin_success_title)));
        // The server is checked before the app signs in, so the new PIN works and the old seed PIN
        // 1234 is refused.
        assertEquals(200, signsIn(FORGETS, "4321"));
        assertEquals(400, signsIn(FORGETS, "1234"));
        host.click(R.id.btn_continue); // back to sign-in, now with the new PIN
        host.type(host.field(R.id.ll_login), FORGETS);
        host.click(R.id.btn_continue);
        // The sign-in PIN screen reuses the otp_view id for its PIN field.
        host.type(R.id.otp_view, "4321");
        host.click(R.id.btn_submit);
        // Three seconds allows for the sign-in and the move to home.
        host.settle(3000);
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    /**
     * Runs a change of PIN from My Account and then checks both PINs at the server.
     */
    @Test
    public void pinIsChangedFromMyAccount() throws Exception {
        AppHost host = new AppHost();
        toChangePin(host, CHANGES, "1234");
        host.type(R.id.old_otp_view, "1234");
        host.type(R.id.otp_view, "8765");
        host.type(R.id.con_otp_view, "8765");
        host.click(R.id.btn_submit);
        System.out.println(host.screen());
        assertTrue(host.shown() instanceof SuccessFragment);
        assertEquals(200, signsIn(CHANGES, "8765"));
        assertEquals(400, signsIn(CHANGES, "1234"));
        host.click(R.id.btn_continue);
        assertTrue(host.shown() instanceof ProfileFragment);
    }

    /** The change screen: new and confirm PIN differing stays local; a wrong current PIN is the server's refusal. */
    @Test
    public void differingOrWrongPinsChangeNothing() throws Exception {
        AppHost host = new AppHost();
        toChangePin(host, AppHost.KNOWN_MOBILE, AppHost.KNOWN_PIN);
        host.type(R.id.old_otp_view, AppHost.KNOWN_PIN);
        host.type(R.id.otp_view, "5555");
        host.type(R.id.con_otp_view, "5556");
        host.click(R.id.btn_submit);
        assertEquals(host.app.getString(R.string.pin_not_match), ((TextView) host.view(R.id.confirm_pin_error_tv)).getText().toString());
        // The second attempt has a wrong current PIN and a confirmation reset to 5555, so only the
        // server's refusal can stop it.
        host.type(R.id.old_otp_view, "0000");
        host.type(R.id.con_otp_view, "5555");
        host.click(R.id.btn_submit);
        assertEquals("Current PIN is wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shown() instanceof PinFragment);
        // The known PIN still signs in, proving the refused attempts changed nothing.
        assertEquals(200, signsIn(AppHost.KNOWN_MOBILE, AppHost.KNOWN_PIN));
    }

    /** Signed in, drawer > My account > Change PIN. */
    private static void toChangePin(AppHost host, String mobile, String pin) {
        host.signIn(mobile, pin);
        assertEquals(HomeActivity.class, host.top().getClass());
        host.clickText(host.app.getString(R.string.my_account));
        assertEquals(ProfileActivity.class, host.top().getClass());
        host.click(R.id.rl_change_pin);
        assertTrue(host.shown() instanceof PinFragment);
    }

    /** The HTTP status of a password sign-in at the stand-in. */
    private static int signsIn(String mobile, String pin) throws Exception {
        // The path is appended directly to StubServer.start(), which serves as the base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + "oauth/token").openConnection();
        // Writing a body makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The values are sent without URL-encoding, which holds for the plain digit mobiles
            // and PINs used here.
            out.write(("grant_type=password&username=" + mobile + "&password=" + pin).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode returns the 400 status rather than throwing, as getInputStream would.
        return c.getResponseCode();
    }
}
