package com.moengage.core.config;

/**
 * Stands in for FcmConfig of the MoEngage SDK (not served here): FCM token registration setting,
 * unused since the stand-in SDK registers nothing.
 */
public class FcmConfig {
    public FcmConfig(boolean isRegistrationEnabled) {
    }
}
