/*
 * Drives one BLE GATT connection as a byte stream. connect() opens the link, and the GATT
 * callbacks then discover services, pick the characteristics and switch on notifications before
 * the listener hears onSerialConnect. Outgoing bytes are split into a queue that writeNext drains
 * one chunk per write acknowledgement, while incoming notifications go straight to the listener.
 * The listener, gatt and queue are shared between caller threads and Bluetooth callbacks, with the
 * queue object as the lock for itself, writePending and the gatt snapshot. Every failure goes
 * through disconnect(), which tears the link down before the single error report.
 */
package co.dormerex.ebike.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import co.dormerex.ebike.interfaces.SerialListener;
import co.dormerex.ebike.preferences.AppPreferences;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.UUID;

/**
 * Serial link over Bluetooth LE to the PointerBLE unit. The code names no UUIDs for it, so after
 * discovery the first characteristic that notifies (or indicates) is read and the first writable
 * one is written, skipping the standard services 0x1800-0x180F. Writes go out in 20-byte chunks,
 * one at a time. Events go to the SerialListener: connect, its failure, received bytes, and
 * later failures.
 * <p>
 * Frames are "M2C" (4d3243), a type byte, then the body, then a checksum byte: the sum of the
 * bytes after the header, mod 256 (as in the status request 4d3243 0a 0a). Command frames carry
 * the unit id stored by MessageParser before their payload; openComPort sends the channel byte
 * and the auth table (a hex string). The command type bytes are not in the code:
 * OUTPUT_COMMAND and COM_PORT_COMMAND below are assumed, the unit's protocol decides.
 */
public class SerialSocket extends BluetoothGattCallback {

    /**
     * Standard Client Characteristic Configuration descriptor; writing it tells the peripheral to
     * start sending notifications or indications.
     */
    private static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Matches the 20-byte payload of one write at the default 23-byte ATT MTU; no larger MTU is
     * requested here.
     */
    private static final int CHUNK = 20;
    private static final String HEADER = "4d3243";
    /** Sets outputs from a 4-byte mask, 4-byte value and 1 more byte (ignition, wheel lock). */
    private static final int OUTPUT_COMMAND = 0x0B;
    /** Opens (channel 0) or closes (channel 1) an authenticated command session. */
    private static final int COM_PORT_COMMAND = 0x0C;

    private final Context context;
    private final BluetoothDevice device;
    /**
     * Chunks waiting to go out, oldest first; the same object is the monitor for writePending and
     * for the gatt snapshot in writeNext.
     */
    private final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
    private final MessageParser parser = new MessageParser();
    /**
     * Non-null from connect() until disconnect(); its presence is what makes a second connect()
     * fail.
     */
    private SerialListener listener;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic readCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Set only once notifications are confirmed; before that a lost link counts as a connect
     * error, after it as an I/O error.
     */
    private boolean connected;
    /**
     * True while one chunk has been handed to the stack and its onCharacteristicWrite has not yet
     * arrived.
     */
    private boolean writePending;

    public SerialSocket(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public void connect(SerialListener listener) throws IOException {
        if (this.listener != null)
            throw new IOException("already connected");
        this.listener = listener;
        // autoConnect is false, so the stack makes a direct connection attempt; from API 23 the LE
        // transport is forced so a dual-mode device is not reached over classic Bluetooth.
        gatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
                : device.connectGatt(context, false, this);
        if (gatt == null)
            throw new IOException("connectGatt failed");
    }

    public void disconnect() {
        // The listener is dropped first so that callbacks arriving during or after teardown reach
        // no one.
        listener = null;
        connected = false;
        synchronized (chunks) {
            // Queued chunks are discarded unsent and writePending is reset under the lock
            // writeNext uses, so a late acknowledgement finds an empty queue.
            chunks.clear();
            writePending = false;
        }
        // Cleared first: disconnect() may report the state change at once, which comes back here.
        BluetoothGatt closing = gatt;
        gatt = null;
        if (closing != null) {
            closing.disconnect();
            closing.close();
        }
    }

    public void write(byte[] data) throws IOException {
        if (!connected || gatt == null)
            throw new IOException("not connected");
        synchronized (chunks) {
            // Example: 45 bytes become chunks of bytes 0-19, 20-39 and 40-44; an empty array
            // queues nothing.
            for (int i = 0; i < data.length; i += CHUNK)
                chunks.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + CHUNK)));
        }
        // Sends at once only if no chunk is in flight; otherwise the pending acknowledgement picks
        // up the queue.
        writeNext(false);
    }

    /** Reads the unit id from a status message, for later command frames. */
    public void parseData(byte[] data) {
        parser.parse(ConversionUtil.bytesArrayToHex(data));
    }

    public void writeCustom(String hex) throws IOException {
        write(hexToBytes(hex));
    }

    public void sendIgnitionOnCommand(String payload) throws IOException {
        write(frame(OUTPUT_COMMAND, payload));
    }

    public void changeWheelStatus(String payload) throws IOException {
        write(frame(OUTPUT_COMMAND, payload));
    }

    public void openComPort(String channel, String authTable) throws IOException {
        // The channel arrives as decimal text and goes out as one hex byte, so "1" becomes "01";
        // text that is not a decimal number throws NumberFormatException rather than IOException.
        write(frame(COM_PORT_COMMAND, String.format("%02x", Integer.parseInt(channel)) + authTable));
    }

    private byte[] frame(int type, String payloadHex) throws IOException {
        String unitId = AppPreferences.getInstance().getUnitId();
        // Type byte, stored unit id (left out when none is stored) and payload are joined as hex
        // text before parsing, so the joined text must have an even length.
        byte[] body = hexToBytes(String.format("%02x", type) + (TextUtils.isEmpty(unitId) ? "" : unitId) + payloadHex);
        int checksum = 0;
        // Example: type 0b, unit id 01 and payload 02 give body 0b 01 02 and sum 0x0e, so HEADER
        // is followed by 0b01020e; a sum of 0x101 keeps only 0x01.
        for (byte b : body)
            checksum += b & 0xFF;
        return hexToBytes(HEADER + ConversionUtil.bytesArrayToHex(body) + String.format("%02x", checksum & 0xFF));
    }

    private static byte[] hexToBytes(String hex) throws IOException {
        if (hex == null || hex.length() % 2 != 0)
            throw new IOException("not a hex frame: " + hex);
        // Two hex digits per byte in either case; values above 0x7f wrap to negative Java bytes,
        // e.g. "ff" gives -1, the same bit pattern on the wire.
        byte[] bytes = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++)
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        } catch (NumberFormatException e) {
            throw new IOException("not a hex frame: " + hex);
        }
        return bytes;
    }

    private void writeNext(boolean answered) {
        byte[] chunk;
        BluetoothGatt current;
        // Checking the flag, polling and setting the flag happen under one lock so two threads
        // cannot both find no write pending; the GATT call itself runs outside the lock.
        synchronized (chunks) {
            // answered is true only from a successful write callback, which frees the slot for the
            // next chunk.
            if (answered)
                writePending = false;
            current = gatt;
            // Returns when a chunk is still in flight, the link was torn down, or nothing is
            // queued.
            if (writePending || current == null || chunks.isEmpty())
                return;
            chunk = chunks.poll();
            writePending = true;
        }
        writeCharacteristic.setValue(chunk);
        // A refused write tears the whole link down through onIoError instead of retrying the
        // chunk.
        if (!current.writeCharacteristic(writeCharacteristic))
            onIoError(new IOException("write refused"));
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Discovery starts as soon as the link is up; setup carries on in onServicesDiscovered.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (!gatt.discoverServices())
                onConnectError(new IOException("service discovery refused"));
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            IOException e = new IOException("disconnected, gatt status " + status);
            // After a local disconnect() the listener is already null, so this report then reaches
            // nobody.
            if (connected)
                onIoError(e);
            else
                onConnectError(e);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        for (BluetoothGattService service : gatt.getServices()) {
            // Example: 0000180a-... and 0000180f-... are skipped but 00001810-... is not, since
            // only this prefix is compared.
            if (service.getUuid().toString().startsWith("0000180"))
                continue;
            // Services and characteristics are scanned in the order the stack lists them and the
            // first match of each kind wins; one characteristic may fill both roles.
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if (readCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0)
                    readCharacteristic = characteristic;
                if (writeCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0)
                    writeCharacteristic = characteristic;
            }
        }
        if (readCharacteristic == null || writeCharacteristic == null) {
            onConnectError(new IOException("no serial characteristics"));
            return;
        }
        // A characteristic that only allows write without response needs that write type set, or
        // each write would ask for a response it does not offer.
        if ((writeCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0)
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        // This only lets the stack deliver changes locally; the peripheral still has to be told
        // through the descriptor below.
        gatt.setCharacteristicNotification(readCharacteristic, true);
        BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
        // With no descriptor there is nothing more to configure, so the link counts as ready right
        // away.
        if (descriptor == null) {
            onConnected();
            return;
        }
        // Notification wins when both are offered; indication is used only when notify is absent.
        descriptor.setValue((readCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        if (!gatt.writeDescriptor(descriptor))
            onConnectError(new IOException("notification setup refused"));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Only the setup write to the chosen read characteristic's descriptor matters; any later
        // or other descriptor write is ignored.
        if (connected || descriptor.getCharacteristic() != readCharacteristic)
            return;
        if (status == BluetoothGatt.GATT_SUCCESS)
            onConnected();
        else
            onConnectError(new IOException("notification setup failed, gatt status " + status));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        SerialListener current = listener;
        // Changes on other characteristics are dropped; the clone gives the listener its own
        // array, apart from later values set on the characteristic.
        if (characteristic == readCharacteristic && current != null)
            current.onSerialRead(characteristic.getValue().clone());
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // A failed acknowledgement ends the link; success frees the slot and sends the next queued
        // chunk.
        if (status != BluetoothGatt.GATT_SUCCESS)
            onIoError(new IOException("write failed, gatt status " + status));
        else
            writeNext(true);
    }

    private void onConnected() {
        // Set before the listener runs so that writes made from onSerialConnect pass the check in
        // write().
        connected = true;
        SerialListener current = listener;
        if (current != null)
            current.onSerialConnect();
    }

    private void onConnectError(Exception e) {
        // Read before disconnect() clears it, so the error is still reported exactly once.
        SerialListener current = listener;
        disconnect();
        if (current != null)
            current.onSerialConnectError(e);
    }

    private void onIoError(Exception e) {
        // Same order as onConnectError: the listener is captured before disconnect() nulls it.
        SerialListener current = listener;
        disconnect();
        if (current != null)
            current.onSerialIoError(e);
    }
}
