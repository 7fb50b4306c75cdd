/*
 * Subclasses the MoEngage push listener; isNotificationRequired returns the library default's
 * answer unchanged for every incoming push.
 */
package co.dormerex.ebike.service;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

public class MoEngagePushListener extends PushMessageListener {
    @Override
    public boolean isNotificationRequired(Context context, Bundle bundle) {
        return super.isNotificationRequired(context, bundle);
    }

}
