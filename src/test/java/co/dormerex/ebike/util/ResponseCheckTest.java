/*
 * Calls DisplayUtil.isReponseSuccess with hand-built response JSON and a fresh Activity, then
 * reads Robolectric's latest toast to see what the rider was told; one test also checks
 * displayError with no network.
 */
package co.dormerex.ebike.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.dormerex.ebike.R;

/** Every presenter passes the server's answer through isReponseSuccess; a failure must tell the rider why. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCheckTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A fresh activity before each test is the context for the toasts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void failedResponseShowsServerMessage() {
        // A false success flag returns false and shows the first server message as it is.
        assertFalse(DisplayUtil.isReponseSuccess(json("{\"success\":false,\"messages\":[\"Vehicle is already booked\"]}"), activity));
        assertEquals("Vehicle is already booked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownMessageCodeShowsItsText() {
        // The messageCodes entry is shown as its text, not as the raw code that messages also
        // carries.
        DisplayUtil.isReponseSuccess(json("{\"success\":false,\"messageCodes\":[\"rdr.invalid.coupon.code\"],"
                + "\"messages\":[\"rdr.invalid.coupon.code\"]}"), activity);
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successfulResponseShowsNothing() {
        assertTrue(DisplayUtil.isReponseSuccess(json("{\"success\":true,\"body\":{}}"), activity));
        // A null latest toast means no toast was shown at all.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failedCallWhileOfflineSaysNoInternet() {
        // Clearing the active network info makes the device look offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DisplayUtil.displayError(activity);
        assertEquals(activity.getString(R.string.internet_msg), ShadowToast.getTextOfLatestToast());
    }
}
