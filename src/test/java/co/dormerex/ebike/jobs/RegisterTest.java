package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.fragment.KYCInfoFragment;
import co.dormerex.ebike.fragment.RegisterProfileFragment;
import co.dormerex.ebike.fragment.VerifyOTPFragment;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.stubserver.StubServer;

/** A new rider registers with mobile number, SMS OTP, name, e-mail and PIN, and ends signed in; the OTP and profile rules. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void newRiderRegistersAndIsSignedIn() throws Exception {
        AppHost host = new AppHost();
        String mobile = toOtpScreen(host);
        host.type(R.id.otp_view, StubServer.lastOtp(mobile)); // the SMS the rider reads
        host.click(R.id.btn_verify);
        fillProfile(host, "5678", "5678");
        host.click(R.id.btn_continue);
        host.settle(2000);
        System.out.println(host.screen());
        assertTrue(host.shown() instanceof KYCInfoFragment);
        // The Aadhaar app answering OK, or with another code, without a message: taken as done, not a crash.
        host.shown().onActivityResult(150, Activity.RESULT_OK, new Intent());
        host.shown().onActivityResult(150, Activity.RESULT_FIRST_USER, new Intent());
        host.settle();
        assertTrue(host.shown() instanceof KYCInfoFragment);
        host.click(R.id.tv_skip);
        host.settle(2000);
        assertEquals(HomeActivity.class, host.top().getClass());
        // Signed in: the server knows the token the app holds, and holds what was typed.
        JsonObject me = get("customer/rider/v1/myaccount", AppPreferences.getInstance().getPrefToken()).getAsJsonObject("body");
        assertEquals("Nila", me.get("firstName").getAsString());
        assertEquals("nila.s@example.com", me.get("email").getAsString());
        assertEquals(mobile, me.get("mobileNumber").getAsString());
    }

    @Test
    public void emptyOrWrongOtpIsRefused() {
        AppHost host = new AppHost();
        String mobile = toOtpScreen(host);
        TextView error = host.view(R.id.otp_error_view);
        host.click(R.id.btn_verify);
        assertEquals(host.app.getString(R.string.enter_otp_msg), error.getText().toString());
        String sent = StubServer.lastOtp(mobile);
        host.type(R.id.otp_view, sent.equals("0000") ? "1111" : "0000");
        host.click(R.id.btn_verify);
        assertEquals("Invalid OTP, please try again", error.getText().toString());
        assertTrue(host.shown() instanceof VerifyOTPFragment);
    }

    @Test
    public void differingPinsAreNotSent() throws Exception {
        AppHost host = new AppHost();
        String mobile = toOtpScreen(host);
        host.type(R.id.otp_view, StubServer.lastOtp(mobile));
        host.click(R.id.btn_verify);
        fillProfile(host, "5678", "5679");
        host.click(R.id.btn_continue);
        TextView confirmError = (TextView) ((android.view.ViewGroup) host.view(R.id.ll_con_pin)).getChildAt(2);
        assertEquals(host.app.getString(R.string.pin_not_match), confirmError.getText().toString());
        assertTrue(host.shown() instanceof RegisterProfileFragment);
        // Nothing was registered: the number is still a new one (1301 sends an OTP, 1302 would ask for the PIN).
        assertEquals("1301", get("customer/customer/verify/" + mobile, null).getAsJsonArray("messageCodes").get(0).getAsString());
    }

    /** Onboarding > Register > a new mobile number > the OTP screen; returns the number. */
    private static String toOtpScreen(AppHost host) {
        String mobile = String.format("97%08d", Math.floorMod(System.nanoTime(), 100000000L));
        host.launch();
        host.settle(3000);
        host.click(R.id.btn_reg);
        host.type(host.field(R.id.ll_login), mobile);
        host.click(R.id.btn_continue);
        assertTrue(host.shown() instanceof VerifyOTPFragment);
        return mobile;
    }

    private static void fillProfile(AppHost host, String pin, String confirmPin) {
        host.type(host.field(R.id.ll_firstname), "Nila");
        host.type(host.field(R.id.ll_lastname), "S");
        host.type(host.field(R.id.ll_email), "nila.s@example.com");
        host.type(host.field(R.id.ll_pin), pin);
        host.type(host.field(R.id.ll_con_pin), confirmPin);
    }

    /** Reads the stand-in directly, as the app would with this token. */
    private static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
