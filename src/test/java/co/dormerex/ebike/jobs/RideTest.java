package co.dormerex.ebike.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bobekos.bobek.scanner.BarcodeView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import co.dormerex.ebike.AppHost;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BikeActivity;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.fragment.BikeDetailsFragment;
import co.dormerex.ebike.service.SerialService;
import co.dormerex.ebike.stubserver.StubServer;

/** Zones and bikes near me; scan or type a bike's code and start a ride, over the server or a Bluetooth unlock; during a ride. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    /** The zones round the rider reach the map as markers carrying each zone; its sheet lists the zone's bikes, and one can be honked. */
    @Test
    public void zonesNearMeReachTheMapAndListTheirBikes() {
        AppHost host = new AppHost();
        host.signIn("9000000041", "1234");
        MapStandIn map = MapStandIn.ready(host);
        host.click(R.id.refresh_iv);

        List<String> zones = new ArrayList<>();
        for (Marker m : map.markers) zones.add(((JsonObject) m.getTag()).get("name").getAsString());
        assertEquals(List.of("Hitec City Metro", "Gachibowli Stadium"), zones);
        assertEquals(new LatLng(17.4474, 78.3762), map.markers.get(0).getPosition());

        MapStandIn.home(host).onMarkerClick(map.markers.get(0));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Bay next to gate 2"));
        host.click(R.id.view_bikes_btn);
        assertTrue(host.screen(), host.screen().startsWith("BikeActivity > BikesFragment"));
        assertTrue(host.screen(), host.screen().contains("Hitec City Metro("));
        String first = host.<android.widget.TextView>view(R.id.bike_id_tv).getText().toString(); // e.g. TS09EB0101, bike EB101
        JsonObject bike = StubServer.bike("EB" + first.substring(first.length() - 3));
        assertEquals("ZN-HITEC", bike.get("zone").getAsString());
        host.click(R.id.iv_hooter); // the first bike's horn, to find it
        assertEquals(bike.has("hooterCount") ? bike.get("hooterCount").getAsInt() + 1 : 1,
                StubServer.bike(bike.get("qrCode").getAsString()).get("hooterCount").getAsInt());
    }

    /** A scanned GPRS bike: its details, Start, the server starts the ride and the map shows the ride panel with the bike's battery, with or without a stored boundary. */
    @Test
    public void scannedBikeStartsARideOverTheServer() {
        AppHost host = new AppHost();
        host.signIn("9000000042", "1234");
        MapStandIn.ready(host);
        host.click(R.id.scan_iv);
        ((BarcodeView) host.view(R.id.barcodeview)).deliverBarcode("EB104");
        host.settle();
        assertTrue(host.screen(), host.screen().startsWith("BikeActivity > BikeDetailsFragment"));
        assertTrue(host.screen(), host.screen().contains("TS09EB0104 | Available | 77%"));

        new AppConfigHelper(host.app).deleteRecords(); // no boundary stored for the ride: the panel still opens
        host.settle();
        host.click(R.id.btn_start);
        host.settle(2000);
        JsonObject bike = StubServer.bike("EB104");
        assertEquals("IN_RIDE", bike.getAsJsonObject("ride").get("status").getAsString());
        assertEquals(StubServer.rider("9000000042").get("userRef"), bike.get("rider"));
        MapStandIn.home(host);
        assertTrue(host.screen(), host.screen().contains("TS09EB0104 | 77 % | Battery level | 46 Km"));
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.slide_pause_ride)));
    }

    /**
     * A BLE bike, its code typed: the app scans for the bike's name, connects (Robolectric's Bluetooth shadows, the bike's
     * lock played here), asks the server to start, unlocks the bike over Bluetooth and reports the ignition.
     */
    @Test
    public void bluetoothBikeIsUnlockedOverBle() {
        AppHost host = new AppHost();
        host.signIn("9000000043", "1234");
        MapStandIn.ready(host);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((Application) host.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Lock lock = new Lock(adapter.getRemoteDevice("C8:47:8C:10:01:03"), "PointerBLE-EB103");
        Intent serial = new Intent(host.app, SerialService.class);
        shadowOf((Application) host.app).setComponentNameAndServiceForBindServiceForIntent(serial, serial.getComponent(),
                Robolectric.buildService(SerialService.class, serial).create().get().onBind(serial));

        typeCode(host, "EB103");
        host.click(R.id.btn_start);
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
        assertFalse(StubServer.bike("EB103").has("ride"));

        for (BluetoothAdapter.LeScanCallback c : shadowOf(adapter).getLeScanCallbacks()) c.onLeScan(lock.device, -50, new byte[0]);
        host.settle();
        shadowOf(lock.gatt).notifyConnection(lock.device.getAddress());
        host.settle();
        assertEquals("INITIATED", StubServer.bike("EB103").getAsJsonObject("ride").get("status").getAsString());
        assertEquals("4d32430a0a", hex(shadowOf(lock.gatt).getLatestWrittenBytes())); // status request

        lock.say("07" + "12345678" + "00".repeat(24) + "1f0c07e8"); // GPS message: unit id, date
        for (int i = 0; i < 4; i++) lock.say("00" + "12345678"); // ignition, wheel, close port, done
        host.settle(2000);
        assertEquals("IN_RIDE", StubServer.bike("EB103").getAsJsonObject("ride").get("status").getAsString());
        MapStandIn.home(host);
        assertTrue(host.screen(), host.screen().contains("TS09EB0103"));
    }

    /** During a ride: pause and resume through the slider, the hooter, and the vehicle leaving the ride boundary. */
    @Test
    public void pauseResumeHonkAndBoundaryDuringARide() {
        AppHost host = new AppHost();
        host.signIn("9000000044", "1234");
        MapStandIn.ready(host);
        typeCode(host, "EB105");
        host.click(R.id.btn_start);
        host.settle(2000);

        host.slide();
        ((ViewGroup) host.view(R.id.ll_btn_layout)).getChildAt(0).performClick(); // pause
        host.settle(2000);
        assertEquals("PAUSED", StubServer.bike("EB105").getAsJsonObject("ride").get("status").getAsString());
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.slide_resume_ride)));

        host.slide(); // resume
        host.settle(2000);
        JsonObject ride = StubServer.bike("EB105").getAsJsonObject("ride");
        assertEquals("IN_RIDE", ride.get("status").getAsString());
        assertEquals(1, ride.get("legs").getAsInt());

        host.click(R.id.iv_hooter);
        assertEquals(1, StubServer.bike("EB105").get("hooterCount").getAsInt());

        StubServer.vehicleAt("EB105", 17.52, 78.45); // outside the ride boundary
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)); // the panel's periodic refresh
        host.settle(2000);
        NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue(titles.toString(), titles.contains(host.app.getString(R.string.outside_boundary)));
    }

    /** The wallet must hold more than the rider group's minimum: Start offers a top-up and the server starts nothing. */
    @Test
    public void balanceUnderTheMinimumOffersATopUpInsteadOfARide() {
        AppHost host = new AppHost();
        host.signIn("9000000045", "1234");
        typeCode(host, "EB106");
        host.click(R.id.btn_start);

        assertTrue(host.screen(), host.screen().contains(String.format(host.app.getString(R.string.wallet_min_bal_msg), "50.0")));
        assertTrue(host.top() instanceof BikeActivity);
        assertFalse(StubServer.bike("EB106").has("ride"));
    }

    /** A code that is no vehicle's is refused on the map; a vehicle that isn't available shows as such, with no Start. */
    @Test
    public void invalidCodeAndUnavailableBikeAreRefused() {
        AppHost host = new AppHost();
        host.signIn("9000000046", "1234");
        typeCode(host, "XX999");
        assertEquals("This QR code does not belong to any vehicle", ShadowToast.getTextOfLatestToast());
        MapStandIn.home(host);

        typeCode(host, "EBL201");
        assertTrue(AppHost.fragments(host.top()).get(0) instanceof BikeDetailsFragment);
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.unavailable)));
        assertTrue(host.screen(), host.screen().contains("This vehicle is not available right now, please pick another"));
        assertEquals(View.GONE, host.view(R.id.btn_start).getVisibility());
    }

    // Plumbing.

    /** On the map: scan > type the bike's code > submit. */
    static void typeCode(AppHost host, String qrCode) {
        host.click(R.id.scan_iv);
        host.type(R.id.ed_bike_number, qrCode);
        host.click(R.id.btn_submit);
    }

    /** The BLE bike's PointerBLE unit, over Robolectric's GATT shadow: offers its UART service and answers in M2C frames. */
    static final class Lock {
        final BluetoothDevice device;
        final BluetoothGattCharacteristic tx;
        BluetoothGatt gatt;

        Lock(BluetoothDevice device, String name) {
            this.device = device;
            shadowOf(device).setName(name);
            BluetoothGattService uart = new BluetoothGattService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            characteristic(uart, "6e400002-b5a3-f393-e0a9-e50e24dcca9e", BluetoothGattCharacteristic.PROPERTY_WRITE);
            tx = characteristic(uart, "6e400003-b5a3-f393-e0a9-e50e24dcca9e", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            shadowOf(device).setGattConnectionInterceptor(g -> {
                gatt = g;
                shadowOf(g).addDiscoverableService(uart);
            });
        }

        private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, String uuid, int properties) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties, BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
            return c;
        }

        /** A notification with an M2C frame: "M2C", the body, the sum of the body's bytes. */
        void say(String body) {
            int sum = 0;
            for (byte b : unhex(body)) sum += b & 0xFF;
            byte[] frame = unhex("4d3243" + body + String.format("%02x", sum & 0xFF));
            tx.setValue(frame);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx, frame);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
