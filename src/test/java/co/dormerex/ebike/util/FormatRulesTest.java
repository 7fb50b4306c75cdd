/*
 * Pins single DisplayUtil formatting rules, one per test, against fixed server values.
 */
package co.dormerex.ebike.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.dormerex.ebike.R;

/** How server values reach the screens: fares, timestamps and statuses. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void fareIsCutNotRounded() {
        // 12.349 becomes 12.34, not 12.35, prefixed with the rupee sign and a space.
        assertEquals("\u20B9 12.34", DisplayUtil.truncateDouble(12.349));
    }

    @Test
    public void serverTimestampShowsAsDateAndClock() {
        assertEquals("05 Mar 2024", DisplayUtil.getDate("2024-03-05T14:07:00"));
        // The same timestamp gives a day-month-year date and a 12-hour clock: 14:07 shows as 02:07
        // PM.
        assertEquals("02:07 PM", DisplayUtil.getTime("2024-03-05T14:07:00"));
    }

    @Test
    public void rideInProgressIsTheStartStep() {
        assertEquals(Constants.RIDE_START, DisplayUtil.getRideStatus("IN_RIDE"));
    }

    @Test
    public void pausedRideIsThePauseStep() {
        assertEquals(Constants.RIDE_PAUSE, DisplayUtil.getRideStatus("PAUSED"));
    }

    @Test
    public void failedRidePaymentShowsRejected() {
        assertEquals(R.drawable.ic_rejected, DisplayUtil.walletTransIcon("RIDE", "FAILED"));
    }

    @Test
    public void rentalRequestStatusReadsAsWords() {
        // PAYMENT_DUE must read as Payment Due.
        assertEquals("Payment Due", DisplayUtil.getRequestStatus("PAYMENT_DUE"));
    }
}
