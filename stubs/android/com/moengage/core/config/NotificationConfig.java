package com.moengage.core.config;

/**
 * Stands in for NotificationConfig of the MoEngage SDK (not served here): push notification
 * settings, unused since the stand-in SDK shows no push.
 */
public class NotificationConfig {
    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, String tone,
                              boolean isMultipleNotificationInDrawerEnabled, boolean isBuildingBackStackEnabled,
                              boolean isLargeIconDisplayEnabled) {
    }
}
