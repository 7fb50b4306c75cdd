package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.fragment.LTRSelectionFragment;
import co.dormerex.ebike.fragment.LTRTicketDetailsFragment;
import co.dormerex.ebike.fragment.LTRTicketsFragment;
import co.dormerex.ebike.stubserver.StubServer;

/** The long-term rental's Java screens: list, request delivery to an address, pay, extend, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LtrRequestTest.DeviceGeocoder.class)
public class LtrRequestTest {

    /**
     * A rider asks for a vehicle delivered to a new address, pays from the wallet, and finds it among the active vehicles;
     * sounds its hooter, extends it, and starts it with a long press: home shows the rental ride. The vehicle has no Bluetooth lock: the server commands it.
     */
    @Test
    public void requestPayOperateAndExtend() {
        AppHost host = rentals("9000000061");
        request(host, "Flat 4, Lake View");
        JsonObject ltr = StubServer.ltrs("9000000061").get(0);
        assertEquals("PAYMENT_DUE", ltr.get("requestStatus").getAsString());
        assertTrue(ltr.get("address").getAsString().contains("Flat 4, Lake View"));
        assertEquals(AppHost.LAT, ltr.get("lat").getAsDouble(), 1e-6);

        back(host);
        assertTrue(host.screen(), host.screen().contains(ltr.get("bookingId").getAsString()) && host.screen().contains("Payment Due"));
        host.click(R.id.tv_status_pay);
        assertTrue(host.screen(), host.screen().startsWith("LTRActivity > LTRTicketDetailsFragment"));
        host.click(R.id.btn_make_payment);
        assertEquals(WalletActivity.class, host.top().getClass());
        host.click(R.id.btn_payment);
        ltr = StubServer.ltrs("9000000061").get(0);
        assertEquals("DELIVERED", ltr.get("requestStatus").getAsString());
        assertEquals("WALLET", ltr.get("paymentChannel").getAsString());
        assertEquals(ltr.get("costEstimation").getAsString(), ltr.get("paidAmount").getAsString());

        // Listed among the active vehicles, with its number; extended by the first package offered.
        back(host);
        host.<TabLayout>view(R.id.ltr_tabs).getTabAt(0).select();
        host.settle();
        String qrCode = ltr.get("qrCode").getAsString();
        assertTrue(host.screen(), host.screen().contains(StubServer.bike(qrCode).get("registrationNumber").getAsString()));
        host.click(R.id.tv_hooter);
        assertEquals(host.app.getString(R.string.hooter_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, StubServer.bike(qrCode).get("hooterCount").getAsInt());
        host.click(R.id.tv_extend);
        host.click(R.id.btn_submit);
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.ltr_extend_success_msg)));
        JsonObject extension = StubServer.ltrs("9000000061").get(0).getAsJsonArray("extendedLtrs").get(0).getAsJsonObject();
        assertEquals("7", extension.get("duration").getAsString());
        assertEquals("PAYMENT_DUE", extension.get("requestStatus").getAsString());

        back(host);
        host.<TabLayout>view(R.id.ltr_tabs).getTabAt(0).select();
        host.settle();
        host.view(R.id.tv_start).performLongClick();
        host.settle();
        assertEquals("IN_RIDE", StubServer.bike(qrCode).get("rideStatus").getAsString());
        assertEquals(HomeActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.slide_stop_vehicle)));
    }

    /**
     * The rules the request rests on: the flat's details are needed, and the terms; no second request while one awaits payment;
     * cancelling needs a remark, and the request is then cancelled.
     */
    @Test
    public void requestRulesAndCancelling() {
        AppHost host = rentals("9000000062");
        host.click(R.id.btn_ltr_request);
        host.click(R.id.btn_continue);
        assertEquals(host.app.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());
        assertEquals(LTRMapActivity.class, host.top().getClass());
        host.type(R.id.ed_input_address, "House 9");
        host.click(R.id.btn_continue);
        host.clickText("Work");
        host.click(R.id.btn_save);
        host.click(R.id.ll_ltr_vehicle);
        host.click(R.id.btn_next);
        assertEquals(host.app.getString(R.string.select_terms), ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.ltrs("9000000062").isEmpty());
        ((CheckBox) host.view(R.id.cb_terms)).setChecked(true);
        host.click(R.id.btn_next);

        back(host);
        host.click(R.id.btn_ltr_request);
        String sheet = AppHost.texts(host.dialogs().get(0).getWindow().getDecorView());
        assertTrue(sheet, sheet.contains(host.app.getString(R.string.ltr_block)));
        assertEquals(LTRActivity.class, host.top().getClass());

        host.click(R.id.ltr_layout);
        host.click(R.id.tv_cancel);
        host.click(R.id.btn_cancel);
        assertEquals("PAYMENT_DUE", StubServer.ltrs("9000000062").get(0).get("requestStatus").getAsString());
        host.type(R.id.ed_remarks, "Plans changed");
        host.click(R.id.btn_cancel);
        assertEquals("CANCELLED", StubServer.ltrs("9000000062").get(0).get("requestStatus").getAsString());
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.request_cancelled)));
    }

    /** Signs in, and opens the rentals from the map's LTR button; the map screens get the rides' stand-in map. */
    private static AppHost rentals(String mobile) {
        AppHost host = new AppHost();
        host.signIn(mobile, "1234");
        MapStandIn.ready(host);
        MapStandIn.answerLtrMap(host, false);
        host.click(R.id.ll_ltr);
        assertTrue(host.screen(), host.screen().startsWith("LTRActivity > LTRTicketsFragment"));
        return host;
    }

    /** New request: no saved address yet, so the pin on the map, the flat's details, saved as Home; then a vehicle for 7 days, terms, submit. */
    private static void request(AppHost host, String details) {
        host.click(R.id.btn_ltr_request);
        assertEquals(LTRMapActivity.class, host.top().getClass());
        host.type(R.id.ed_input_address, details);
        host.click(R.id.btn_continue);
        host.clickText("Home");
        host.click(R.id.btn_save);
        assertTrue(host.screen(), host.screen().startsWith("LTRActivity > LTRSelectionFragment"));
        host.click(R.id.ll_ltr_vehicle);
        ((CheckBox) host.view(R.id.cb_terms)).setChecked(true);
        host.click(R.id.btn_next);
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.submit_success)));
    }

    /** The success screen's button: home, then the rentals again. */
    private static void back(AppHost host) {
        host.click(R.id.btn_continue);
        MapStandIn.ready(host);
        host.click(R.id.ll_ltr);
    }

    /** The device's geocoder (Robolectric's finds nothing, and the web geocoder the code falls back on isn't here): a street for any point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Hitec City Road, Madhapur, Hyderabad");
            address.setLocality("Hyderabad");
            address.setLatitude(lat);
            address.setLongitude(lng);
            return Collections.singletonList(address);
        }
    }
}
