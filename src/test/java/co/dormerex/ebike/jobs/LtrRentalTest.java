package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.time.Duration;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.stubserver.StubServer;

/** Running a long-term rental on the Kotlin home screen: pay dues, start and stop, honk, boot, extend and pay, report, details and extension history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.Gateway.class)
public class LtrRentalTest {

    @After
    public void unpaid() {
        AppHost.Gateway.paidId = null;
    }

    @Test
    public void runningTheRental() {
        AppHost host = rental("9000000023");
        host.click(R.id.tv_start);
        assertTrue(host.screen(), host.view(R.id.tv_vehicle_status).getVisibility() == View.VISIBLE);
        host.click(R.id.tv_stop);
        assertFalse(host.screen(), host.view(R.id.tv_vehicle_status).getVisibility() == View.VISIBLE);
        host.click(R.id.tv_hooter);
        assertEquals(host.app.getString(R.string.hooter_msg), ShadowToast.getTextOfLatestToast());
        menu(host, R.id.action_boot);
        assertEquals(host.app.getString(R.string.boot_opened), ShadowToast.getTextOfLatestToast());
        // Extend by the first offered package; a one-time rental goes on to pay for it, left unpaid here.
        menu(host, R.id.action_extend);
        host.click(R.id.btn_submit);
        assertEquals(WalletActivity.class, host.top().getClass());
        LtrBookingTest.home(host);
        // While that extension is unpaid, no other can be asked for; the row offers to pay it.
        menu(host, R.id.action_extend);
        assertEquals(host.app.getString(R.string.extend_ltr_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.view(R.id.tv_pay).isShown());
        host.click(R.id.tv_pay);
        AppHost.Gateway.paidId = "pay_ext";
        host.click(R.id.rb_pay);
        host.click(R.id.btn_payment);
        LtrBookingTest.home(host);
        JsonObject ltr = StubServer.ltrs("9000000023").get(0);
        assertTrue(ltr.toString(), ltr.get("extended").getAsBoolean());
        assertFalse(host.screen(), host.view(R.id.tv_pay).isShown());
        menu(host, R.id.action_report);
        assertEquals(FAQActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        // Details, then the extension history.
        menu(host, R.id.action_details);
        host.click(R.id.rl_extend_title);
        assertEquals(1, ((ViewGroup) host.view(R.id.rv_ltr_extend)).getChildCount());
    }

    @Test
    public void expiredRentalCannotStartNorOpenTheBoot() {
        AppHost host = rental("9000000024");
        StubServer.passTime(Duration.ofDays(8));
        try {
            menu(host, R.id.action_refresh);
            assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.ltr_expired)));
            assertFalse(host.view(R.id.tv_start).isEnabled());
            String toast = ShadowToast.getTextOfLatestToast();
            menu(host, R.id.action_boot);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        } finally {
            StubServer.passTime(Duration.ofDays(-8));
        }
    }

    /** A rider books through the app, pays the booking amount and then the rest due by the gateway: the vehicle is handed over. */
    static AppHost rental(String mobile) {
        AppHost host = new AppHost();
        LtrBookingTest.signIn(host, mobile);
        LtrBookingTest.book(host);
        host.click(R.id.btn_book_payment);
        AppHost.Gateway.paidId = "pay_" + mobile;
        host.click(R.id.rb_pay);
        host.click(R.id.btn_payment);
        LtrBookingTest.home(host);
        // Dues: the rest of the first cycle.
        host.click(R.id.btn_pay);
        host.click(R.id.rb_pay);
        host.click(R.id.btn_payment);
        LtrBookingTest.home(host);
        AppHost.Gateway.paidId = null;
        assertTrue(host.screen(), host.view(R.id.tv_start).isShown());
        return host;
    }

    /** Picks an item of the rental row's own menu (the toolbar has an iv_menu of its own). */
    static void menu(AppHost host, int itemId) {
        LtrBookingTest.item(host, R.id.rv_ltr_vehicles, 0).findViewById(R.id.iv_menu).performClick();
        host.menuItem(itemId);
    }
}
