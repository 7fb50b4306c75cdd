package co.dormerex.ebike.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.service.SerialService;
import co.dormerex.ebike.util.CRCUtil;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.Constants;

/**
 * The bike's three lock links, driven by BleConnection as the screens drive them, against a lock played through
 * Robolectric's Bluetooth shadows: what reaches the lock, what its replies make the screen's BleStatusListener see.
 */
@RunWith(RobolectricTestRunner.class)
public class BleConnectionTest {

    private static final String ADDRESS = "00:11:22:33:AA:BB";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final byte KEY = 0x5A;
    /** A lock unit id whose last byte is 0x80 or more: byte-reversed, it is past an int. */
    private static final String UNIT = "123456f8";

    private final List<Integer> statuses = new ArrayList<>();
    private Activity activity;
    private BluetoothDevice bike;
    private BluetoothGatt gatt;

    @Before
    public void setUp() {
        Common.getInstance().setBleStatusListener((status, object) -> statuses.add(status));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setBondedDevices(new HashSet<>());
        bike = adapter.getRemoteDevice(ADDRESS);
        AppPreferences.getInstance().setBleAddress(ADDRESS);
        AppPreferences.getInstance().setUnitId("");
    }

    /** Cycle lock: auth key, lock-state request, unlock request, each an encrypted frame; the lock's replies move the screen on. */
    @Test
    public void cycleUnlocksOverGatt() {
        BluetoothGattService lock = new BluetoothGattService(uuid("0783b03e-8535-b5a0-7140-a304d2495cb7"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic in = characteristic(lock, "0783b03e-8535-b5a0-7140-a304d2495cb8", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattCharacteristic out = characteristic(lock, "0783b03e-8535-b5a0-7140-a304d2495cba",
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        offer(lock);
        bindReal(BluetoothLeServiceInfo.class);

        BleConnection connection = new BleConnection(ADDRESS, activity, "12345678");
        idle();
        shadowOf(gatt).notifyConnection(ADDRESS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9)); // subscriptions after 3 s, auth key 5 s later
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, in.getDescriptor(CCCD).getValue());
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, out.getDescriptor(CCCD).getValue());
        assertArrayEquals(bytes(0x00, 0x11, 0x08, '1', '2', '3', '4', '5', '6', '7', '8'), open(written()));

        notify(in, lockReply(0x00, 0x11, 0x01, KEY)); // identification key
        connection.checkCycleLockStatus(false);
        assertArrayEquals(bytes(KEY, 0x31, 0x00), open(written()));

        notify(in, lockReply(KEY, 0x31, 0x01, 0x01)); // locked: BleConnection asks to unlock
        byte[] unlock = open(written());
        assertArrayEquals(bytes(KEY, 0x21, 0x08, 0, 0, 0, 1), Arrays.copyOf(unlock, 7));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - ByteBuffer.wrap(unlock, 7, 4).getInt()) <= 5);

        notify(in, lockReply(KEY, 0x21, 0x01, 0x00)); // unlocked
        assertEquals(Arrays.asList(0, 2), statuses);
    }

    /** The lock checks each frame's CRC: CRC-16/CCITT-FALSE, whose check value over "123456789" is 0x29B1. */
    @Test
    public void frameCrcIsCcittFalse() {
        assertEquals(0x29B1, CRCUtil.calcCRC("123456789".getBytes(StandardCharsets.US_ASCII)));
    }

    /** PointerBLE unit: status request, then M2C frames carrying the unit id its GPS message gave; four acks unlock. */
    @Test
    public void pointerUnitUnlocksOverSerialLe() {
        BluetoothGattService uart = new BluetoothGattService(uuid("6e400001-b5a3-f393-e0a9-e50e24dcca9e"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(uart, "6e400002-b5a3-f393-e0a9-e50e24dcca9e", BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattCharacteristic tx = characteristic(uart, "6e400003-b5a3-f393-e0a9-e50e24dcca9e", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        offer(uart);
        bindReal(SerialService.class);

        BleConnection connection = new BleConnection("PointerBLE-1", activity, "a1b2c3d4", "PointerBLE");
        idle();
        connection.connect();
        shadowOf(gatt).notifyConnection(ADDRESS);
        idle();
        connection.unlockVehicle();
        assertEquals("4d32430a0a", hex(written()));

        notify(tx, m2c("07" + UNIT + "00".repeat(24) + "1f0c07e8")); // GPS message: unit id, date
        assertPortFrame("00a1b2c3d4"); // open: channel 0, auth table
        byte[] ack = m2c("00" + UNIT);
        for (int i = 0; i < 4; i++) notify(tx, ack); // ignition, wheel, close port, done
        assertPortFrame("01a1b2c3d4");
        assertEquals(Arrays.asList(0, 2), statuses);
    }

    /** Classic box: RFCOMM line protocol; the auth table on connect, then its text commands, answered by lines. */
    @Test
    public void classicBoxUnlocksOverRfcomm() throws Exception {
        bindReal(SerialService.class);
        BluetoothSocket socket = bike.createRfcommSocketToServiceRecord(Constants.UUID_DEVICE);
        ShadowBluetoothSocket box = shadowOf(socket);
        InputStream sent = box.getOutputStreamSink();
        OutputStream answer = box.getInputStreamFeeder();

        BleConnection connection = new BleConnection("BOX-1", activity, "AUTH1234", "mobilogix");
        connection.connect();
        await(() -> sent.available() >= 8);
        say(answer, "AUTH:000001"); // 11 chars: authenticated
        await(() -> statuses.contains(0));
        connection.unlockVehicle();
        say(answer, "IOATTACH=IO3,0:OK"); // 17 chars: command done
        await(() -> sent.available() >= 8 + 14 + 11);
        say(answer, "IOVAL=IO2,1:OK+00");
        await(() -> statuses.size() == 2);

        byte[] all = new byte[sent.available()];
        sent.read(all);
        assertEquals("AUTH1234" + "IOATTACH=IO3,0" + "IOVAL=IO2,1", new String(all, StandardCharsets.US_ASCII));
        assertEquals(Arrays.asList(0, 2), statuses);
        connection.disconnect();
        answer.close();
    }

    // The lock's side.

    private void offer(BluetoothGattService service) {
        shadowOf(bike).setGattConnectionInterceptor(g -> {
            gatt = g;
            shadowOf(g).addDiscoverableService(service);
        });
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, String uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(uuid), properties, BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    /** A notification, as BluetoothGatt hands it to the app's callback. */
    private void notify(BluetoothGattCharacteristic c, byte[] value) {
        c.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c, value);
        idle();
    }

    private byte[] written() {
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    /** The cycle lock's reading of a frame: CRC-16 of the rest, big-endian, at the end; bytes from 2 on XORed with (byte 1 - 0x32). */
    private static byte[] open(byte[] frame) {
        int n = frame.length - 2;
        assertEquals((byte) 0xFE, frame[0]);
        assertEquals(CRCUtil.calcCRC(Arrays.copyOf(frame, n)), ((frame[n] & 0xFF) << 8) | (frame[n + 1] & 0xFF));
        byte random = (byte) (frame[1] - 0x32);
        byte[] plain = new byte[n - 2];
        for (int i = 2; i < n; i++) plain[i - 2] = (byte) (frame[i] ^ random);
        return plain;
    }

    /** A cycle lock reply (number, type, length, data), framed the same way. */
    private static byte[] lockReply(int... plain) {
        int random = 0x47;
        byte[] frame = new byte[plain.length + 4];
        frame[0] = (byte) 0xFE;
        frame[1] = (byte) (random + 0x32);
        for (int i = 0; i < plain.length; i++) frame[i + 2] = (byte) (plain[i] ^ random);
        int crc = (int) CRCUtil.calcCRC(Arrays.copyOf(frame, plain.length + 2));
        frame[plain.length + 2] = (byte) (crc >> 8);
        frame[plain.length + 3] = (byte) crc;
        return frame;
    }

    /** The last frame written is a command frame (its type byte is the unit's) for the unit id the GPS message gave. */
    private void assertPortFrame(String payload) {
        String frame = hex(written());
        assertEquals(m2cHex(frame.substring(6, 8) + UNIT + payload), frame);
    }

    /** A PointerBLE frame: "M2C", the body (type first), the sum of the body's bytes. */
    private static String m2cHex(String body) {
        int sum = 0;
        for (byte b : unhex(body)) sum += b & 0xFF;
        return "4d3243" + body + String.format("%02x", sum & 0xFF);
    }

    private static byte[] m2c(String body) {
        return unhex(m2cHex(body));
    }

    /** A line from the box; the flush wakes the link's reader at once. */
    private static void say(OutputStream box, String line) throws Exception {
        box.write((line + "\n").getBytes(StandardCharsets.US_ASCII));
        box.flush();
    }

    // Plumbing.

    /** Binds the app's service for real: Robolectric would hand the connection no binder. */
    private void bindReal(Class<? extends Service> type) {
        Intent intent = new Intent(activity, type);
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the link's reader thread has brought about done. */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    private static UUID uuid(String s) {
        return UUID.fromString(s);
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
