package com.akexorcist.googledirection;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;

/**
 * Stands in for GoogleDirection of akexorcist's google-direction-library (not served here), a
 * client of the Google Directions web service. It calls no service: every request answers
 * onDirectionFailure on the main looper.
 */
public class GoogleDirection {

    private GoogleDirection() {
    }

    public static GoogleDirection withServerKey(String serverKey) {
        return new GoogleDirection();
    }

    public GoogleDirection from(LatLng origin) {
        return this;
    }

    public GoogleDirection to(LatLng destination) {
        return this;
    }

    public GoogleDirection transportMode(String transportMode) {
        return this;
    }

    public void execute(DirectionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onDirectionFailure(new IOException("No directions service in this build")));
    }
}
