package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.RidePaymentFragment;
import co.dormerex.ebike.ltr.LTRHomeActivity;

/**
 * A rider books a long-term rental on the Kotlin screens (model, pickup warehouse, date and time,
 * quote) and pays the booking amount. Each test signs in its own seed rider (seed.json), as rentals stay, in the
 * seed's city with rentals only.
 */
@RunWith(RobolectricTestRunner.class)
public class LtrBookingTest {

    /** A point in the seed's second city, Bengaluru, whose business has no rides. */
    static final double RENTAL_CITY_LAT = 12.9716, RENTAL_CITY_LNG = 77.5946;

    @Test
    public void bookingPaidFromTheWallet() {
        AppHost host = new AppHost();
        signIn(host, "9000000021");
        book(host);
        String quote = host.screen();
        assertTrue(quote, quote.contains("GST (5%)") && quote.contains("1003.80") && quote.contains("500.00"));
        assertEquals(host.app.getString(R.string.review_request), ((TextView) host.view(R.id.tv_head_label)).getText().toString());
        assertTrue("the title is on screen", host.onScreen(R.id.tv_head_label, R.id.iv_ltr_back));
        host.click(R.id.btn_book_payment);
        assertEquals(WalletActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("1000.0"));
        host.click(R.id.btn_payment);
        assertTrue(host.screen(), host.screen().contains(PaymentSuccessFragment.class.getSimpleName()));
        home(host);
        // Home now lists the booking: its booking amount paid, the rest of the first cycle due.
        String home = host.screen();
        assertEquals(LTRHomeActivity.class, host.top().getClass());
        assertTrue(home, home.contains("503.80") && home.contains("500.00"));
    }

    @Test
    public void gatewayFailureLeavesTheBookingUnpaid() {
        AppHost host = new AppHost();
        signIn(host, "9000000022");
        book(host);
        host.click(R.id.btn_book_payment);
        host.click(R.id.rb_pay);
        host.click(R.id.btn_payment);
        assertEquals(host.app.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().contains(RidePaymentFragment.class.getSimpleName()));
        home(host);
        // Still awaiting the booking amount: the booking offers to continue.
        String home = host.screen();
        assertTrue(home, home.contains(host.app.getString(R.string.continue_key)));
    }

    /** A seed rider signs in from the rental-only city: the city's business has no rides, so sign-in opens the rental home. */
    static void signIn(AppHost host, String mobile) {
        AppHost.lat = RENTAL_CITY_LAT;
        AppHost.lng = RENTAL_CITY_LNG;
        host.signIn(mobile, AppHost.KNOWN_PIN);
        assertEquals(host.screen(), LTRHomeActivity.class, host.top().getClass());
    }

    /** Home, as "Back to home" opens it (HomeActivity.start): the rental home, the city's business having no rides. */
    static void home(AppHost host) {
        HomeActivity.start(host.top(), null);
        host.settle();
    }

    /** From the catalogue on the rental home: the first model, the first warehouse, tomorrow's first slot, to the quote. */
    static void book(AppHost host) {
        item(host, R.id.rv_ltr_vehicles, 0).performClick();
        host.click(R.id.btn_proceed);
        item(host, R.id.rv_warehouses, 0).findViewById(R.id.ll_warehouse).performClick();
        host.click(R.id.btn_proceed);
        ((ViewGroup) host.view(R.id.ll_dates)).getChildAt(1).performClick();
        host.settle();
        item(host, R.id.rv_time, 0).performClick();
        host.click(R.id.btn_proceed);
    }

    static View item(AppHost host, int listId, int index) {
        host.settle();
        ViewGroup list = host.view(listId);
        assertTrue("list empty: " + host.screen(), list.getChildCount() > index);
        return list.getChildAt(index);
    }
}
