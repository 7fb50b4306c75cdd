package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.RidePaymentFragment;
import co.dormerex.ebike.fragment.RideSummaryFragment;
import co.dormerex.ebike.fragment.WalletTopUpFragment;
import co.dormerex.ebike.stubserver.StubServer;
import co.dormerex.ebike.stubserver.WalletApi;
import co.dormerex.ebike.util.Wherebouts;
import co.dormerex.ebike.widgets.slide.Slider;

/** J11 end the ride, park, photograph, summary with a coupon, pay, rate; J12 settle an unpaid earlier ride. */
@RunWith(RobolectricTestRunner.class)
public class RidePaymentTest {

    @After
    public void gatewayUnpaidAgain() {
        Checkout.answerPaidForTests(null);
    }

    @Test
    public void rideIsEndedPhotographedPaidFromWalletWithCouponAndRated() {
        AppHost host = endRide("9000000051", "EB107", 12);
        host.type(R.id.ed_coupon_code, "NOSUCH");
        host.click(R.id.tv_apply);
        assertTrue(host.screen(), host.screen().contains("This coupon code is not valid"));
        ShadowDialog.getLatestDialog().dismiss();
        host.type(R.id.ed_coupon_code, "FLAT20");
        host.click(R.id.tv_apply);
        JsonObject ride = ride("9000000051");
        assertEquals("FLAT20", ride.get("couponCode").getAsString());
        String total = ride.get("grandTotal").getAsString();
        assertTrue(host.screen(), host.screen().contains("Coupon (FLAT20) | -₹ 20.00") && host.screen().contains("₹ " + total));
        host.click(R.id.btn_make_payment);
        assertEquals(RidePaymentFragment.class, shown(host));
        host.click(R.id.btn_payment);
        assertEquals(PaymentSuccessFragment.class, shown(host));
        ride = ride("9000000051");
        assertTrue(ride.get("paid").getAsBoolean());
        assertEquals("WALLET", ride.get("paymentSource").getAsString());
        assertEquals(300 - Double.parseDouble(total), WalletApi.walletOf("9000000051").get("balance").getAsDouble(), 0.001);

        host.click(R.id.btn_continue);
        ((RatingBar) host.view(R.id.rating_view)).setRating(2);
        host.click(R.id.btn_submit);
        assertEquals(host.app.getString(R.string.feedback_error_msg), ShadowToast.getTextOfLatestToast());
        ((RatingBar) host.view(R.id.rating_view)).setRating(5);
        host.click(R.id.btn_submit);
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
    }

    @Test
    public void gatewayAnsweringUnpaidLeavesTheRideDueUntilItIsPaid() {
        AppHost host = endRide("9000000052", "EB108", 10);
        host.click(R.id.btn_make_payment);
        host.click(R.id.rb_pay);
        host.click(R.id.btn_payment);
        assertEquals(host.app.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(RidePaymentFragment.class, shown(host));
        assertFalse(ride("9000000052").get("paid").getAsBoolean());
        assertEquals("CREATED", WalletApi.walletOf("9000000052").getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());

        Checkout.answerPaidForTests("pay_test_52");
        host.click(R.id.btn_payment);
        assertEquals(PaymentSuccessFragment.class, shown(host));
        assertEquals("PG", ride("9000000052").get("paymentSource").getAsString());
        assertEquals(300, WalletApi.walletOf("9000000052").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void tooLittleInTheWalletLeadsToATopUpBeforeThePayment() {
        AppHost host = endRide("9000000053", "EB109", 40);
        host.click(R.id.btn_make_payment);
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.low_bal_msg)));
        host.click(R.id.btn_payment);
        assertEquals(WalletTopUpFragment.class, shown(host));
        host.click(R.id.btn_wallet_topup);
        assertEquals(host.app.getString(R.string.recharge_fail_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(ride("9000000053").get("paid").getAsBoolean());

        Checkout.answerPaidForTests("pay_test_53");
        host.click(R.id.btn_wallet_topup);
        host.settle(4000);
        assertEquals(host.screen(), PaymentSuccessFragment.class, shown(host));
        JsonObject wallet = WalletApi.walletOf("9000000053");
        assertTrue(ride("9000000053").get("paid").getAsBoolean());
        assertEquals("WALLET_LOAD", wallet.getAsJsonArray("txns").get(1).getAsJsonObject().get("transactionType").getAsString());
    }

    /** J12: a ride ended but left unpaid is put before the rider at the next start, and paid from there. */
    @Test
    public void unpaidEarlierRideIsSettledAtTheNextStart() {
        AppHost host = endRide("9000000054", "EB110", 8);
        host.launch();
        host.settle(3000);
        assertEquals(host.screen(), RideSummaryFragment.class, shown(host));
        Bundle args = host.top().getIntent().getBundleExtra("bundle");
        assertEquals(1, args.getInt("RIDE"));
        assertEquals(ride("9000000054").get("rideRef").getAsString(), args.getString("rideRef"));
        host.click(R.id.btn_make_payment);
        host.click(R.id.btn_payment);
        assertEquals(PaymentSuccessFragment.class, shown(host));
        assertTrue(ride("9000000054").get("paid").getAsBoolean());
    }

    // --- The ride up to its summary, through the app's screens ---

    /** Signs in, starts a ride on the bike by typing its code, lets it run, ends it in the zone and photographs it. */
    static AppHost endRide(String mobile, String qrCode, int minutes) {
        freshWherebouts();
        AppHost host = new AppHost();
        host.signIn(mobile, "1234");
        RideTest.home(host).onMapReady(new RideTest.MapStandIn().map);
        host.click(R.id.scan_iv);
        host.type(R.id.ed_bike_number, qrCode);
        host.click(R.id.btn_submit);
        host.click(R.id.btn_start);
        host.settle(3000);
        StubServer.passTime(Duration.ofMinutes(minutes));
        slide(host);
        tap(host, host.app.getString(R.string.end_ride));
        locate(host);
        assertEquals(host.screen(), WalletActivity.class, host.top().getClass());
        photo(host, R.id.rl_aadhar_front);
        photo(host, R.id.rl_aadhar_back);
        assertEquals(2, ride(mobile).get("photos").getAsInt());
        host.click(R.id.btn_continue);
        assertEquals(host.screen(), RideSummaryFragment.class, shown(host));
        return host;
    }

    static JsonObject ride(String mobile) {
        return WalletApi.walletOf(mobile).getAsJsonArray("rides").get(0).getAsJsonObject();
    }

    static Class<?> shown(AppHost host) {
        return host.top() instanceof WalletActivity || host.top() instanceof co.dormerex.ebike.activity.MyRidesActivity
                ? ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(
                host.top() instanceof WalletActivity ? R.id.auth_container : R.id.auth_container_rides).getClass() : host.top().getClass();
    }

    /** Drags the ride panel's slider to its end and lets go. */
    static void slide(AppHost host) {
        List<View> found = new ArrayList<>();
        AppHost.find(host.top().getWindow().getDecorView(), Slider.class, found);
        if (found.isEmpty()) throw new AssertionError("no slider on " + host.screen());
        SeekBar bar = (SeekBar) found.get(0);
        bar.setProgress(100);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth(), 0, 0));
        host.settle();
    }

    /** Taps the view showing this text on the dialog on top, else on the screen. */
    static void tap(AppHost host, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) AppHost.find(dialog.getWindow().getDecorView(), TextView.class, found);
        AppHost.find(host.top().getWindow().getDecorView(), TextView.class, found);
        for (View v : found) {
            if (!text.contentEquals(((TextView) v).getText())) continue;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            host.settle();
            return;
        }
        throw new AssertionError("no text '" + text + "' on " + host.screen());
    }

    /** Hands the rider's position to the LocationManager's listeners (Wherebouts), as the GPS would. */
    static void locate(AppHost host) {
        LocationManager lm = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 3; i++) {
            shadowOf(lm).simulateLocation(AppHost.location());
            host.settle();
        }
    }

    /** Wherebouts keeps the LocationManager of the first app it ran in; each test runs in a new one. */
    static void freshWherebouts() {
        try {
            Field f = Wherebouts.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a photo slot and hands back the camera's picture, as the camera app would. */
    static void photo(AppHost host, int slot) {
        ((ViewGroup) host.view(slot)).getChildAt(0).performClick();
        host.settle();
        Intent camera = host.outside.get(host.outside.size() - 1);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        shadowOf(host.top()).receiveResult(camera, Activity.RESULT_OK, data);
        host.settle();
    }
}
