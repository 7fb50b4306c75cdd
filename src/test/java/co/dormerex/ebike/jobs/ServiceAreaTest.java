package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;


import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.database.BoundaryModel;
import co.dormerex.ebike.R;
import co.dormerex.ebike.models.DropDownModel;

/**
 * A rider outside every city served is told so on the map, and goes on to the service-area map, which lists the
 * cities served and fetches, keeps and draws each ride type's boundary (KML).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {

    @Test
    public void outsideEveryCityTheAreasAreShownPerRideType() throws Exception {
        AppHost host = new AppHost();
        AppHost.lat = 18.52;
        AppHost.lng = 73.86;
        host.signIn();
        MapStandIn map = MapStandIn.answerLtrMap(host, true); // the map screen's location client never connects here: no fix
        MapStandIn.ready(host);
        host.clickText(host.app.getString(R.string.view_area));
        assertEquals(LTRMapActivity.class, host.top().getClass());
        Spinner cities = host.view(R.id.city_spinner);
        assertEquals("Hyderabad", ((DropDownModel) cities.getSelectedItem()).getValue());
        assertTrue(kml("RIDE").contains("78.42"));
        host.clickText("LTR");
        assertTrue(kml("LTR").contains("78.55"));
        assertTrue(drawn(map, 78.55));
        // Each ride type keeps its own file: Ride again draws the Ride area from its cached copy.
        host.clickText("Ride");
        assertTrue(kml("RIDE").contains("78.42"));
        assertTrue(drawn(map, 78.42));
    }

    /** Whether the last area drawn on the map reaches this longitude. */
    private static boolean drawn(MapStandIn map, double lng) {
        for (LatLng point : map.polygons.get(map.polygons.size() - 1).getPoints()) if (Math.abs(point.longitude - lng) < 0.005) return true;
        return false;
    }

    /** The stored Hyderabad boundary's KML, as the map screen cached it. */
    private static String kml(String rideType) throws Exception {
        for (BoundaryModel b : new AppConfigHelper(org.robolectric.RuntimeEnvironment.getApplication()).getAllBoundaryList()) {
            if (rideType.equals(b.getRideType()) && "CITY-HYD".equals(b.getLocationRef())) return new String(Files.readAllBytes(new File(b.getFilePath()).toPath()), StandardCharsets.UTF_8);
        }
        throw new AssertionError("no " + rideType + " boundary stored");
    }
}
