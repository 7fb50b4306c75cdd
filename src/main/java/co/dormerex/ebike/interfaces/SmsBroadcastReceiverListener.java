/*
 * SMS broadcast outcome callback: the received Intent on success, no data on failure.
 */
package co.dormerex.ebike.interfaces;

import android.content.Intent;

public interface SmsBroadcastReceiverListener
{
    void onSuccess(Intent intent);

    void onFailure();
}
