package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for PushMessageListener of the MoEngage SDK (not served here): asked whether a push
 * should show a notification; by default it should.
 */
public class PushMessageListener {
    public boolean isNotificationRequired(Context context, Bundle payload) {
        return true;
    }
}
