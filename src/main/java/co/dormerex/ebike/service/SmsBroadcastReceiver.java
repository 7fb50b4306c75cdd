package co.dormerex.ebike.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.dormerex.ebike.interfaces.SmsBroadcastReceiverListener;
import co.dormerex.ebike.util.Common;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * SMS User Consent receiver: when Play services has an SMS for the consent prompt, the consent
 * intent goes to the listener set in Common; a timeout is reported as a failure.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
            return;
        SmsBroadcastReceiverListener listener = Common.getInstance().getSmsBroadcastReceiverListener();
        Status status = intent.getParcelableExtra(SmsRetriever.EXTRA_STATUS);
        if (listener == null || status == null)
            return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = intent.getParcelableExtra(SmsRetriever.EXTRA_CONSENT_INTENT);
                if (consentIntent != null)
                    listener.onSuccess(consentIntent);
                else
                    listener.onFailure();
                break;
            case CommonStatusCodes.TIMEOUT:
                listener.onFailure();
                break;
        }
    }
}
