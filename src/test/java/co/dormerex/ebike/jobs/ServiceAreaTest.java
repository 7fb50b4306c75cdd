package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.Spinner;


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

/** J18: the service-area map lists the cities served and fetches and keeps each ride type's boundary (KML). */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {

    @Test
    public void cityBoundariesAreFetchedPerRideType() throws Exception {
        AppHost host = new AppHost();
        host.signIn();
        MapStandIn.answerLtrMap(host, true); // the map screen's location client never connects here: no fix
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
}
