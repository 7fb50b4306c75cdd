/*
 * Checks a finished, wallet-paid ride as seen from ride history: its summary, the invoice sent by
 * e-mail, the invoice downloaded as a PDF, and help opened with the booking id. The ride comes
 * from RidePaymentTest.endRide, and its rideRef names the PDF file. A popup menu switches the
 * history from rentals to rides, and the menu is found through the latest popup window's content
 * view.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Application;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.fragment.RideSummaryFragment;

/** Ride history, the invoice by e-mail and as a PDF file, help for a ride. */
@RunWith(RobolectricTestRunner.class)
public class RideHistoryTest {

    @Test
    public void pastRideShowsItsInvoiceWhichIsMailedDownloadedAndHelpedWith() throws Exception {
        // Rider 9000000056 ends a ride on EB108; the next three clicks pay from the wallet and
        // skip what follows, which ends on home.
        AppHost host = RidePaymentTest.endRide("9000000056", "EB108", 15);
        host.click(R.id.btn_make_payment);
        host.click(R.id.btn_payment);
        host.click(R.id.tv_skip);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        // The rideRef is read from the server now, because it names the downloaded file.
        String rideRef = RidePaymentTest.ride("9000000056").get("rideRef").getAsString();

        host.clickText(host.app.getString(R.string.my_rides));
        host.clickText(host.app.getString(R.string.ltr_key));
        List<View> lists = new ArrayList<>();
        // The menu's ListView lives in the latest popup window, outside the activity's own views.
        AppHost.find(shadowOf((Application) host.app).getLatestPopupWindow().getContentView(), ListView.class, lists);
        ListView list = (ListView) lists.get(0);
        // Item 1 must be the rides entry before the test clicks position 1.
        assertEquals(host.app.getString(R.string.rides), ((MenuItem) list.getAdapter().getItem(1)).getTitle().toString());
        list.performItemClick(null, 1, 1);
        host.settle();
        host.click(R.id.ll_ride);
        assertEquals(host.screen(), RideSummaryFragment.class, host.shown().getClass());
        assertEquals(host.app.getString(R.string.ride_summary), ((TextView) host.view(R.id.tv_toolbar_title)).getText().toString());
        assertTrue("the title is on screen", host.onScreen(R.id.tv_toolbar_title, R.id.iv_toolbar));
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.payment_complete)) && host.screen().contains("WALLET"));

        host.clickText(host.app.getString(R.string.send_email));
        assertEquals(host.app.getString(R.string.email_sent), ShadowToast.getTextOfLatestToast());
        host.clickText(host.app.getString(R.string.download));
        // The PDF sits in the app's private directory named after the app name plus "_Files", as
        // rideRef + ".pdf".
        File pdf = new File(host.app.getDir(host.app.getString(R.string.app_name) + "_Files", Context.MODE_PRIVATE), rideRef + ".pdf");
        // ISO-8859-1 maps each byte to one character, so the binary file can be checked for its
        // "%PDF" header as text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // The last outside intent is a wrapper whose EXTRA_INTENT holds the view intent.
        Intent view = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        String booking = ((TextView) host.view(R.id.tv_booking_id)).getText().toString();
        host.click(R.id.btn_make_payment);
        assertEquals(host.screen(), FAQActivity.class, host.top().getClass());
        // Help receives the booking id under "booking_id" inside the "bundle" extra.
        assertEquals(booking, host.top().getIntent().getBundleExtra("bundle").getString("booking_id"));
    }
}
