/*
 * Checks the path from an SMS Retriever broadcast to the listener held by the Common singleton:
 * the test registers a listener, gives SmsBroadcastReceiver a successful SMS_RETRIEVED intent that
 * carries a consent intent, and expects that same intent object in onSuccess.
 */
package co.dormerex.ebike.bluetooth;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.dormerex.ebike.interfaces.SmsBroadcastReceiverListener;
import co.dormerex.ebike.service.SmsBroadcastReceiver;
import co.dormerex.ebike.util.Common;

/** Play services' SMS broadcast: the consent intent in it reaches the OTP screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class SmsConsentReceiverTest {

    @Test
    public void consentIntentReachesListener() {
        // A one-slot array, because the anonymous listener can only capture effectively final
        // locals; it stays null if onSuccess never runs, and the final assertSame then fails.
        Intent[] received = new Intent[1];
        Common.getInstance().setSmsBroadcastReceiverListener(new SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                received[0] = intent;
            }

            @Override
            public void onFailure() {
                fail("consent intent not handed on");
            }
        });
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        // onReceive is called directly and no broadcast is sent, so the listener has to be
        // registered before this line.
        new SmsBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        assertSame(consent, received[0]);
    }
}
