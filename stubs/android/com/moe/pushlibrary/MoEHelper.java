package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.model.UserGender;

import java.util.Date;

/**
 * Stands in for MoEHelper of the MoEngage SDK (not served here): user attributes and events are
 * accepted, and nothing is recorded or sent.
 */
public class MoEHelper {
    private static final MoEHelper INSTANCE = new MoEHelper();

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setUniqueId(String id) {
    }

    public void setFirstName(String value) {
    }

    public void setLastName(String value) {
    }

    public void setFullName(String value) {
    }

    public void setNumber(String value) {
    }

    public void setEmail(String value) {
    }

    public void setGender(UserGender gender) {
    }

    public void setBirthDate(Date date) {
    }

    public void setUserLocation(double latitude, double longitude) {
    }

    public void setUserAttribute(String name, String value) {
    }

    public void setUserAttribute(String name, Date value) {
    }

    public void trackEvent(String event, Properties properties) {
    }

    public void logoutUser() {
    }
}
