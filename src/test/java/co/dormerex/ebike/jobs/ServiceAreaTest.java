package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.fragment.LTRMapFragment;
import co.dormerex.ebike.R;
import co.dormerex.ebike.models.DropDownModel;

/** J18: the service-area map lists the cities served and fetches and keeps each ride type's boundary (KML). */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {

    @Test
    public void cityBoundariesAreFetchedPerRideType() throws Exception {
        AppHost host = new AppHost();
        host.signIn();
        answerMapWithStandIn(host);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_kml", true);
        LTRMapActivity.start(host.top(), bundle);
        host.settle();
        Spinner cities = host.view(R.id.city_spinner);
        assertEquals("Hyderabad", ((DropDownModel) cities.getSelectedItem()).getValue());
        assertTrue(kml("RIDE").contains("78.42"));
        host.clickText("LTR");
        assertTrue(kml("LTR").contains("78.55"));
    }

    /** The stored boundary's KML, as the map screen cached it. */
    private static String kml(String rideType) throws Exception {
        for (BoundaryModel b : new AppConfigHelper(org.robolectric.RuntimeEnvironment.getApplication()).getAllBoundaryList()) {
            if (rideType.equals(b.getRideType())) return new String(Files.readAllBytes(new File(b.getFilePath()).toPath()), StandardCharsets.UTF_8);
        }
        throw new AssertionError("no " + rideType + " boundary stored");
    }

    /**
     * Play services' map isn't here: the map screen gets the rides' stand-in map once it asks for one. Nor is their
     * location client, which never connects here, so the host hands this screen no fix (it would only come once
     * connected).
     */
    @SuppressWarnings("unchecked")
    private static void answerMapWithStandIn(AppHost host) throws Exception {
        Field located = AppHost.class.getDeclaredField("located");
        located.setAccessible(true);
        Set<Object> noFix = (Set<Object>) located.get(host);
        RideTest.MapStandIn map = new RideTest.MapStandIn();
        ((Application) host.app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity a, Bundle b) {
                if (!(a instanceof LTRMapActivity)) return;
                ((FragmentActivity) a).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle s) {
                        if (!(f instanceof LTRMapFragment)) return;
                        noFix.add(f);
                        ((LTRMapFragment) f).onMapReady(map.map);
                    }
                }, false);
            }
            @Override public void onActivityStarted(@NonNull Activity a) { }
            @Override public void onActivityResumed(@NonNull Activity a) { }
            @Override public void onActivityPaused(@NonNull Activity a) { }
            @Override public void onActivityStopped(@NonNull Activity a) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
            @Override public void onActivityDestroyed(@NonNull Activity a) { }
        });
    }
}
