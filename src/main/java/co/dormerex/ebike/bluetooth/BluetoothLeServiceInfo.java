/*
 * Holds one GATT connection to a smart lock for the activities that bind to it. Callers run
 * initialize, then connect with a device address, wait for the services-discovered broadcast, look
 * up a service with getSupportedGattServiceByUUID, and then subscribe to or write characteristics.
 * Subscriptions and writes share one FIFO queue guarded by the requests lock, so they leave in
 * call order, and a disconnect, a new connect or unbinding empties the queue.
 */
package co.dormerex.ebike.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * Bound service holding the GATT link to a cycle's smart lock. Connection changes, discovered
 * services and characteristic notifications go out as the "com.example.bluetooth.le.*" broadcasts
 * BleConnection listens for, within this app. GATT runs one request at a time, so descriptor and
 * characteristic writes are queued and each is sent once the previous one is answered.
 */
public class BluetoothLeServiceInfo extends Service {

    private static final String TAG = "BluetoothLeServiceInfo";
    private static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    private static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    private static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    private static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    private static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    /**
     * The standard Bluetooth client characteristic configuration descriptor; writing to it
     * switches a characteristic's notifications or indications on.
     */
    private static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * One deferred GATT operation; send returns false when Android refuses to start it.
     */
    private interface GattRequest {
        boolean send(BluetoothGatt gatt);
    }

    private final IBinder binder = new LocalBinder();
    private final ArrayDeque<GattRequest> requests = new ArrayDeque<>();
    /**
     * True from the moment a request is handed to GATT until its write callback arrives or it is
     * refused; only read or changed under the requests lock.
     */
    private boolean requestPending;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;

    public class LocalBinder extends Binder {
        public BluetoothLeServiceInfo getService() {
            return BluetoothLeServiceInfo.this;
        }
    }

    /**
     * These callbacks arrive on a Bluetooth binder thread, not the main thread, which is why the
     * queue is locked.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(new Intent(ACTION_GATT_CONNECTED));
                // Discovery starts automatically; ACTION_GATT_SERVICES_DISCOVERED follows only if
                // it succeeds, so a failed discovery produces no broadcast.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Queued writes can never be answered after a disconnect, so they are dropped and
                // the pending flag is reset.
                synchronized (requests) {
                    requests.clear();
                    requestPending = false;
                }
                broadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS)
                broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcast(new Intent(ACTION_DATA_AVAILABLE).putExtra(EXTRA_DATA, characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The status is ignored, so a failed write still frees the queue for the next request.
            sendNext(true);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            sendNext(true);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the GATT link.
        close();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        close();
        super.onDestroy();
    }

    /**
     * Must succeed before connect, which returns false while the adapter is null.
     */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : null;
        return bluetoothAdapter != null;
    }

    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null)
            return false;
        // Drops any previous link and its queued writes, so only one GATT client exists at a time.
        close();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // autoConnect is false, so Android tries once directly; from API 23 the link is forced
        // onto LE transport.
        bluetoothGatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
                : device.connectGatt(this, false, gattCallback);
        return bluetoothGatt != null;
    }

    public void disconnect() {
        if (bluetoothGatt != null)
            bluetoothGatt.disconnect();
    }

    /** The service, or null while not connected or not yet discovered. */
    public BluetoothGattService getSupportedGattServiceByUUID(String uuid) {
        return bluetoothGatt != null ? bluetoothGatt.getService(UUID.fromString(uuid)) : null;
    }

    public void subscribeCharacteristic(BluetoothGattService service, String characteristicUuid) {
        BluetoothGattCharacteristic characteristic = characteristic(service, characteristicUuid);
        if (characteristic == null)
            return;
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
        if (descriptor == null)
            return;
        // Indication is used only when the characteristic lacks NOTIFY and has INDICATE; one
        // offering both gets notifications.
        boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        // The descriptor value is set at send time, not at enqueue time, because the same
        // descriptor object could be queued twice.
        enqueue(gatt -> {
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return gatt.writeDescriptor(descriptor);
        });
    }

    public void writeToCharacteristic(BluetoothGattService service, String characteristicUuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = characteristic(service, characteristicUuid);
        if (characteristic == null)
            return;
        enqueue(gatt -> {
            // Setting the value inside the request keeps two queued writes to the same
            // characteristic from overwriting each other's bytes before either is sent.
            characteristic.setValue(value);
            return gatt.writeCharacteristic(characteristic);
        });
    }

    private BluetoothGattCharacteristic characteristic(BluetoothGattService service, String uuid) {
        // Returns null, and the caller drops the request, when no service was found or no link
        // exists.
        if (service == null || bluetoothGatt == null) {
            Log.e(TAG, "No GATT service for " + uuid);
            return null;
        }
        return service.getCharacteristic(UUID.fromString(uuid));
    }

    private void enqueue(GattRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        sendNext(false);
    }

    /** Sends the next queued request unless one is still waiting for its answer. */
    private void sendNext(boolean answered) {
        // Loops so that a refused request is discarded and the next one tried at once, rather than
        // stalling the queue until a callback that never comes.
        while (true) {
            GattRequest request;
            BluetoothGatt gatt;
            synchronized (requests) {
                if (answered)
                    requestPending = false;
                answered = false;
                // The link is read under the lock and used outside it, so the GATT call itself
                // never holds the lock.
                gatt = bluetoothGatt;
                if (requestPending || gatt == null || requests.isEmpty())
                    return;
                request = requests.poll();
                requestPending = true;
            }
            // On success the loop ends and the request stays pending until onCharacteristicWrite
            // or onDescriptorWrite calls back.
            if (request.send(gatt))
                return;
            Log.e(TAG, "GATT request refused");
            answered = true;
        }
    }

    /**
     * Clears the queue before closing so no request is sent on a closed link; safe to call when
     * nothing is connected.
     */
    private void close() {
        synchronized (requests) {
            requests.clear();
            requestPending = false;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    private void broadcast(Intent intent) {
        // Restricting the intent to this package keeps the broadcasts inside the app.
        sendBroadcast(intent.setPackage(getPackageName()));
    }
}
