/*
 * Replaces Play services' GoogleMap in tests with one built on a dynamic proxy delegate, and hands
 * it to the map screens. ready passes it straight to the home screen's onMapReady. answerLtrMap
 * registers lifecycle callbacks so the LTR map fragment receives it as soon as its view exists.
 * Every proxy made by one instance writes to the same markers and polygons lists, and a call named
 * clear on any of them empties both.
 */
package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.fragment.HomeFragment;
import co.dormerex.ebike.fragment.LTRMapFragment;

/**
 * Google's map in place of Play services' map: a GoogleMap over a delegate that keeps the markers the code adds,
 * each with its options and tag, and answers the rest empty. Its bitmap and camera factories are stood in too.
 */
final class MapStandIn {
    /**
     * Gets one Marker for each call that carries a single MarkerOptions argument, on any proxy of
     * this instance, in the order the code added them.
     */
    final List<Marker> markers = new ArrayList<>();
    /**
     * Holds the options of each single-argument PolygonOptions call; the same call still goes on
     * to the return-type handling below.
     */
    final List<PolygonOptions> polygons = new ArrayList<>();
    final GoogleMap map;

    MapStandIn() {
        BitmapDescriptorFactory.zza(stand(com.google.android.gms.internal.maps.zzi.class, null));
        CameraUpdateFactory.zza(stand(ICameraUpdateFactoryDelegate.class, null));
        // The map's delegate is built with null options, so its LatLng answers fall back to the
        // host's point rather than a marker's.
        map = new GoogleMap(stand(IGoogleMapDelegate.class, null));
    }

    /** The map screen on top. */
    static HomeFragment home(AppHost host) {
        // The assertion message is the screen dump, so a failure shows which screen was on top
        // instead.
        assertEquals(host.screen(), HomeActivity.class, host.top().getClass());
        // Takes the first HomeFragment among the top activity's fragments.
        for (Object f : AppHost.fragments(host.top())) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no map screen: " + host.screen());
    }

    /** Play services aren't here, so SupportMapFragment never answers getMapAsync: the map screen gets the stand-in. */
    static MapStandIn ready(AppHost host) {
        MapStandIn map = new MapStandIn();
        // Called directly because nothing else will ever deliver a map here.
        home(host).onMapReady(map.map);
        // Lets the work that onMapReady posts run before the caller looks at the screen.
        host.settle();
        return map;
    }

    /**
     * The LTR map screen (address pin, service areas) gets a stand-in map as its view is made, before the host's fix;
     * with noFix, the host hands it no fix at all (Play services' location client never connects here).
     */
    static MapStandIn answerLtrMap(AppHost host, boolean noFix) {
        // The callbacks stay registered, so every LTRMapActivity created later in the same test
        // gets this same map and shares its marker and polygon lists.
        MapStandIn map = new MapStandIn();
        ((Application) host.app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity a, Bundle b) {
                // Only the LTR map activity gets a fragment listener; other activities pass
                // through untouched.
                if (!(a instanceof LTRMapActivity)) return;
                ((FragmentActivity) a).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    // Fires once the fragment's view exists; registered non-recursively, so only
                    // fragments held directly by the activity's own manager are seen.
                    @Override public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle s) {
                        if (!(f instanceof LTRMapFragment)) return;
                        // Removes the fix before the map arrives, so onMapReady already finds no
                        // location.
                        if (noFix) host.noFix(f);
                        ((LTRMapFragment) f).onMapReady(map.map);
                    }
                }, false);
            }
            // The interface requires these; none of them needs any action here.
            @Override public void onActivityStarted(@NonNull Activity a) { }
            @Override public void onActivityResumed(@NonNull Activity a) { }
            @Override public void onActivityPaused(@NonNull Activity a) { }
            @Override public void onActivityStopped(@NonNull Activity a) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
            @Override public void onActivityDestroyed(@NonNull Activity a) { }
        });
        return map;
    }

    /**
     * Builds a proxy of the given interface that answers by method name and return type; options,
     * when given, tie the proxy to one marker.
     */
    @SuppressWarnings("unchecked")
    private <T> T stand(Class<T> type, MarkerOptions options) {
        // A one-slot array because the lambda can only capture effectively final locals; each
        // proxy keeps its own tag, so a marker's tag that is set and then read comes back.
        Object[] tag = {null};
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            int n = args == null ? 0 : args.length;
            switch (method.getName()) {
                // Identity equality and identity hash, so proxies behave correctly as keys and in
                // lists.
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                // Both lists are shared, so a clear on the map proxy drops every recorded marker
                // and polygon.
                case "clear": markers.clear(); polygons.clear(); return null;
            }
            if (n == 1 && args[0] instanceof PolygonOptions) polygons.add((PolygonOptions) args[0]);
            // A marker call gets its own delegate proxy bound to its options, so a marker added at
            // some position reports that same position from getPosition.
            if (n == 1 && args[0] instanceof MarkerOptions) {
                Object delegate = stand(r, (MarkerOptions) args[0]);
                markers.add(new Marker((com.google.android.gms.internal.maps.zzx) delegate));
                return delegate;
            }
            // A getter with no arguments returns the stored tag (null until one is set); one with
            // arguments wraps its first argument.
            if (r == IObjectWrapper.class) return n > 0 ? ObjectWrapper.wrap(args[0]) : tag[0];
            // A void call whose only argument is a wrapper is taken as setting the tag.
            if (n == 1 && args[0] instanceof IObjectWrapper && r == void.class) tag[0] = args[0];
            // For example, a marker added at 17.4,78.3 answers 17.4,78.3, while the map itself
            // answers AppHost.LAT, AppHost.LNG.
            if (r == LatLng.class) return options != null ? options.getPosition() : new LatLng(AppHost.LAT, AppHost.LNG);
            // The camera always sits on the host's point at zoom 17, with no tilt or bearing.
            if (r == CameraPosition.class) return new CameraPosition(new LatLng(AppHost.LAT, AppHost.LNG), 17, 0, 0);
            // Primitive returns need real values, because returning null from a proxy for a
            // primitive type throws a NullPointerException.
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            // Any other interface return gets a further proxy carrying the same options, so
            // chained delegate calls keep working.
            if (r.isInterface()) return stand(r, options);
            // Strings come back empty; every other object type comes back null.
            return r == String.class ? "" : null;
        });
    }
}
