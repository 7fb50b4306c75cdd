/*
 * Shared source of device positions: start() registers one listener with each enabled provider
 * except passive, every fix is wrapped as a GPSPoint and passed to the callback set through
 * onChange, and stop() removes that listener again. The callback may be set or replaced before or
 * after start().
 */
package co.dormerex.ebike.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import co.dormerex.ebike.EbikeApp;

/**
 * Location updates from every enabled provider, handed to the onChange callback as GPSPoints on
 * the main thread until stop(). Callers hold the location permission before start().
 */
public class Wherebouts {

    public interface Workable<T> {
        void work(T t);
    }

    /**
     * Created on first use and kept for the process; it uses the application context, so no
     * activity is held.
     */
    private static Wherebouts instance;

    private final LocationManager locationManager;
    /**
     * One callback at a time; onChange replaces the previous one, and null keeps updates running
     * while dropping the fixes.
     */
    private Workable<GPSPoint> workable;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (workable != null) {
                workable.work(new GPSPoint(location.getLatitude(), location.getLongitude()));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private Wherebouts() {
        locationManager = (LocationManager) EbikeApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static Wherebouts instance() {
        if (instance == null)
            instance = new Wherebouts();
        return instance;
    }

    public void onChange(Workable<GPSPoint> workable) {
        this.workable = workable;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Providers are read once and only enabled ones count; a provider switched on later is not
        // added until start() runs again.
        for (String provider : locationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider))
                locationManager.requestLocationUpdates(provider, 1000, 0, listener, Looper.getMainLooper());
        }
    }

    public void stop() {
        // One listener object serves every provider, so this single call ends them all.
        locationManager.removeUpdates(listener);
    }
}
