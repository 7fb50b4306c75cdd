package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.NotificationConfig;

/**
 * Stands in for MoEngage of the MoEngage SDK (not served here), analytics and push: the
 * configuration is accepted, and nothing is recorded or sent.
 */
public class MoEngage {

    private MoEngage() {
    }

    public static void initialise(MoEngage moEngage) {
    }

    public static class Builder {
        public Builder(Application application, String appId) {
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            return this;
        }

        public Builder configureFcm(FcmConfig config) {
            return this;
        }

        public MoEngage build() {
            return new MoEngage();
        }
    }
}
