package com.moengage.firebase;

import android.content.Context;

/**
 * Stands in for MoEFireBaseHelper of the MoEngage SDK (not served here): the push token is
 * accepted and sent nowhere.
 */
public class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
    }
}
