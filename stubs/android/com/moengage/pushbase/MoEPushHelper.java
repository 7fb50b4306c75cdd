package com.moengage.pushbase;

import com.moengage.pushbase.push.PushMessageListener;

/**
 * Stands in for MoEPushHelper of the MoEngage SDK (not served here): the listener is accepted;
 * the stand-in SDK receives no push to hand it.
 */
public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void setMessageListener(PushMessageListener listener) {
    }
}
