/*
 * Manages the phone's Bluetooth link to a bike lock and reports each outcome as an integer code to
 * a BleStatusListener taken from Common. The three-argument constructor runs a GATT path: it binds
 * BluetoothLeServiceInfo, subscribes to two characteristics, writes the auth table and decodes
 * decrypted replies in mGattUpdateReceiver. The four-argument constructor picks one of two
 * transports by bleName. One is a SerialSocket run through SerialService, whose replies step the
 * bleStatus handshake in receive. The other is the BluetoothService library, whose replies step
 * vehicleStatus in onDataRead. startScan finds the device by name, connect opens the chosen
 * transport, and stopScan ends any scan.
 */
package co.dormerex.ebike.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import co.dormerex.ebike.R;
import co.dormerex.ebike.bluetooth.classic.BluetoothClassicService;
import co.dormerex.ebike.bluetooth.classic.BluetoothConfiguration;
import co.dormerex.ebike.bluetooth.classic.BluetoothService;
import co.dormerex.ebike.bluetooth.classic.BluetoothStatus;
import co.dormerex.ebike.bluetooth.classic.BluetoothWriter;
import co.dormerex.ebike.interfaces.SerialListener;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.service.SerialService;
import co.dormerex.ebike.util.BicycleCommand;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.Constants;
import co.dormerex.ebike.util.ConversionUtil;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.MessageParser;
import co.dormerex.ebike.util.SerialSocket;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own ServiceConnection for SerialService, SerialListener for the socket, event
 * callback for BluetoothService and LocationListener. The GATT path uses separate anonymous
 * connection and receiver objects instead.
 */
public class BleConnection implements LocationListener, ServiceConnection, SerialListener , BluetoothService.OnBluetoothEventCallback {

    /**
     * Tracks serial-socket connection progress: connect sets Pending, onSerialConnect sets True
     * and disconnect resets False. updateScan reads it so it does not reconnect while Pending or
     * True.
     */
    private enum Connected { False, Pending, True }

    private static final String TAG = "BleConnection";
    /**
     * Holds the devices seen while scanning, kept sorted with named devices first. The
     * four-argument constructor seeds it with bonded devices, so a bonded match goes through the
     * already-listed branch of updateScan.
     */
    private final ArrayList<BluetoothDevice> listItems = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    private String deviceName;
    private String authTable;
    /**
     * Created on a pairing request and used by the polling loop in checkPairRequest.
     */
    private Handler handler;
    private String deviceAddress;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private BroadcastReceiver discoveryBroadcastReceiver;
    private IntentFilter discoveryIntentFilter;
    /**
     * NONE means no scan is active. startScan and stopScan both return early depending on it, and
     * updateScan drops results that arrive while it is NONE.
     */
    private ScanState scanState = ScanState.NONE;
    private Runnable runnable;
    private BleStatusListener bleStatusListener;
    /**
     * Interval in milliseconds that checkPairRequest waits between polls of the bonded-device
     * list.
     */
    private int delay = 4000; //milliseconds
    private Activity activity;
    private SerialService service;
    private String bleName;
    /**
     * startScan posts stopScanRunnable here to end an LE scan after five seconds. stopScan removes
     * it, so a manual stop does not leave a second stop queued.
     */
    private final Handler leScanStopHandler = new Handler();
    private final Runnable stopScanRunnable = this::stopScan;
    //Mobilogix Bluetooth Code
    private BluetoothService mService;
    private BluetoothWriter mWriter;
    /**
     * disconnect sets this on the BluetoothService path, so onToast stops reporting -1 for a
     * disconnect the app asked for.
     */
    private boolean isDisconnect = false;

    /**
     * Minimum time and distance passed to requestLocationUpdates. onLocationChanged does nothing
     * with the updates.
     */
    private static final long MIN_TIME = 600; // in Milliseconds
    private static final float MIN_DISTANCE = 10; // in Meters
    private LocationManager locationManager;

    //Bluetooth Low Energy
    private BluetoothLeServiceInfo bluetoothLeServiceInfo;
    private BroadcastReceiver mGattUpdateReceiver;
    private ServiceConnection mServiceConnection;
    private boolean isVehicleLock;
    /**
     * Step counter for the BluetoothService command exchange. Values 1 and 2 drive the two-step
     * handshake in onDataRead, and other values are status codes passed to the listener.
     * disconnect sets 0, which makes onDataRead ignore late replies.
     */
    private int vehicleStatus;
    /**
     * Holds the last retry timer armed by waitCommandTimer. Each call replaces it, so cancel only
     * reaches the newest timer.
     */
    private CountDownTimer countDownTimer;
    private int retryCount;
    /**
     * Progress through the serial-socket handshake in receive, from 0 to 4. lockVehicle and
     * unlockVehicle reset it to 0.
     */
    private int bleStatus;
    //Cycle Related Code
    private byte identificationKey;

    private SerialSocket socket;
    private MessageParser parser = new MessageParser();

    private Connected connected = Connected.False;

    private enum ScanState {
        NONE, LE_SCAN, DISCOVERY, DISCOVERY_FINISHED
    }

    /**
     * Sets up the GATT path: registers the update receiver and binds BluetoothLeServiceInfo, which
     * connects once bound. bleName stays null here, so methods that branch on bleName take neither
     * branch for an instance built this way.
     */
    public BleConnection(String deviceName, Activity activity, String authTable) {
        this.deviceName = deviceName;
        this.authTable = authTable;
        this.activity = activity;
        this.scanState = ScanState.NONE;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bleStatusListener = Common.getInstance().getBleStatusListener();
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // After binding, the service is initialised and connected. deviceName is passed to
                // getRemoteDevice, so on this path it must hold the device's MAC address.
                // initService runs only if connect returns true.
                bluetoothLeServiceInfo = ((BluetoothLeServiceInfo.LocalBinder) iBinder)
                        .getService();
                if (bluetoothLeServiceInfo.initialize()) {
                    boolean connect = bluetoothLeServiceInfo.connect(bluetoothAdapter
                            .getRemoteDevice(deviceName).getAddress());
                    Log.e(TAG, "Service Status ====>" + connect);
                    if (connect) {
                        initService();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };

        mGattUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                // Routes GATT broadcasts by action. The services-discovered action is registered
                // but has no case here.
                switch (action) {
                    case "com.example.bluetooth.le.ACTION_GATT_CONNECTED":
                        Log.e(TAG, "BLE Connected");
                        break;
                    case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED":
                        Log.e(TAG, "BLE Disconnected");
                        // -5 tells the listener the GATT link dropped.
                        if (bleStatusListener != null)
                            bleStatusListener.bleStatus(-5, null);
                        break;

                    case "com.example.bluetooth.le.ACTION_DATA_AVAILABLE":
                        // Replies are decrypted first. Indexes 3 and 5 are read, so frames shorter
                        // than six bytes are only logged.
                        byte[] response = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
                        byte[] encResponse = BicycleCommand.decryptBytes(response);
                        Log.e(TAG, "Enc Response ====>" + encResponse.length);
                        if (encResponse.length >= 6) {
                            Log.e(TAG, "Cycle Lock Status ====>" + encResponse[3]);
                            // Byte 3 selects the reply type. 0x11 carries the key and reports 0,
                            // 0x21 reports 2, 0x22 only logs, and 0x31 is the lock-state answer.
                            switch (encResponse[3]) {
                                case (byte) 0x11:
                                    identificationKey = encResponse[5];
                                    if (bleStatusListener != null)
                                        bleStatusListener.bleStatus(0, null);
                                    Log.e(TAG, "Get Lock State ====>" + identificationKey);
                                    break;
                                case (byte) 0x21:
                                    if (bleStatusListener != null)
                                        bleStatusListener.bleStatus(2, null);
                                    Log.e(TAG, "Received on Device Unlocked ====>" + encResponse[5]);
                                    break;
                                case (byte) 0x22:
                                    Log.e(TAG, "Received ON Device Locked ====>" + encResponse[5]);
                                    break;
                                case (byte) 0x31:
                                    // Reads the lock-state answer against the intent saved by
                                    // checkCycleLockStatus. Byte 5 of 0x01 sends an unlock request
                                    // when isVehicleLock is false and reports 2 when it is true.
                                    // Byte 5 of 0x00 reports 2 when false and -4 when true.
                                    if (encResponse.length >= 6) {
                                        if (encResponse[5] == (byte) 0x01) {
                                            if (!isVehicleLock)
                                                unlockCycle();
                                            else {
                                                if (bleStatusListener != null)
                                                    bleStatusListener.bleStatus(2, null);
                                            }

                                        }
                                        if (encResponse[5] == 0x00) {
                                            if (!isVehicleLock && bleStatusListener != null)
                                                bleStatusListener.bleStatus(2, null);
                                            else if (isVehicleLock && bleStatusListener != null)
                                                bleStatusListener.bleStatus(-4, null);
                                        }
                                    }
                                    Log.e(TAG, "Received Lock State ====>" + encResponse[5]);
                                    break;
                            }
                        }
                        break;
                }
            }
        };
        // Registering before bindService means the receiver is already in place when
        // onServiceConnected starts the connect.
        registerReceiver(activity);
        Intent gattServiceIntent = new Intent(activity, BluetoothLeServiceInfo.class);
        activity.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Writes an unlock request built from identificationKey to the bike service's write
     * characteristic. The 0x31 handler calls it when an unlock was requested.
     */
    public void unlockCycle() {
        BluetoothGattService giantBikeService =
                bluetoothLeServiceInfo.getSupportedGattServiceByUUID("0783b03e-8535-b5a0-7140-a304d2495cb7");
        bluetoothLeServiceInfo.writeToCharacteristic(giantBikeService,
                "0783b03e-8535-b5a0-7140-a304d2495cba",
                BicycleCommand.requestForUnlock(identificationKey));
    }

    /**
     * Records whether the caller wants to lock (true) or unlock, then asks the bike for its lock
     * state. The 0x31 reply branch reads isVehicleLock to choose the next step.
     */
    public void checkCycleLockStatus(boolean isVehicleLock) {
        this.isVehicleLock = isVehicleLock;
        byte[] request = BicycleCommand.requestForBikeLockState(identificationKey);
        BluetoothGattService giantBikeService =
                bluetoothLeServiceInfo.getSupportedGattServiceByUUID("0783b03e-8535-b5a0-7140-a304d2495cb7");
        bluetoothLeServiceInfo.writeToCharacteristic(giantBikeService,
                "0783b03e-8535-b5a0-7140-a304d2495cba", request);
    }

    /**
     * Tears down the GATT path: drops the link, stops the service, then unbinds and unregisters
     * the receiver. Android's unbindService and unregisterReceiver throw when nothing is
     * registered, so this should run once per instance.
     */
    public void disConnectCycle() {
        bluetoothLeServiceInfo.disconnect();
        bluetoothLeServiceInfo.stopSelf();
        activity.unbindService(mServiceConnection);
        activity.unregisterReceiver(mGattUpdateReceiver);
    }

    /**
     * Listens for the four actions the GATT service broadcasts. onReceive matches the same
     * strings.
     */
    private void registerReceiver(Activity activity) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        activity.registerReceiver(mGattUpdateReceiver, intentFilter);
    }

    /**
     * Waits 3000 ms after a successful connect before using the bike service, then subscribes to
     * both characteristics and chains updateSendAuthTable. The auth write therefore lands about 8
     * seconds after connect.
     */
    private void initService() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "Init Completed");
                // Subscribe to both bike characteristics, then send the auth table
                BluetoothGattService giantBikeService =
                        bluetoothLeServiceInfo.getSupportedGattServiceByUUID("0783b03e-8535-b5a0-7140-a304d2495cb7");
                bluetoothLeServiceInfo.subscribeCharacteristic(giantBikeService, "0783b03e-8535-b5a0-7140-a304d2495cb8");
                bluetoothLeServiceInfo.subscribeCharacteristic(giantBikeService, "0783b03e-8535-b5a0-7140-a304d2495cba");
                updateSendAuthTable();
            }
        }, 3000);

    }

    /**
     * Second timed step: 5000 ms after subscribing, writes the identification-key request built
     * from authTable. The 0x11 reply to it fills identificationKey.
     */
    private void updateSendAuthTable() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "Auth Completed");
                BluetoothGattService giantBikeService =
                        bluetoothLeServiceInfo.getSupportedGattServiceByUUID("0783b03e-8535-b5a0-7140-a304d2495cb7");
                bluetoothLeServiceInfo.writeToCharacteristic(giantBikeService,
                        "0783b03e-8535-b5a0-7140-a304d2495cba", BicycleCommand.obtainIdentificationKey(authTable));
            }
        }, 5000);

    }

    /**
     * Drops the listener so no further status codes are delivered. The vehicle commands call this
     * after reporting, so setCallBack is needed before the next command if its result is wanted.
     */
    public void removeCallBack() {
        bleStatusListener = null;
    }

    public void setCallBack() {
        bleStatusListener = Common.getInstance().getBleStatusListener();
    }

    /**
     * Configures the BluetoothService singleton for LE transport, high connection priority and
     * newline-delimited reads. It must run before getDefaultInstance in the four-argument
     * constructor.
     */
    private void initConfig() {
        BluetoothConfiguration config = new BluetoothConfiguration();
        config.bluetoothServiceClass = BluetoothClassicService.class;
        config.context = activity.getApplicationContext();
        config.bufferSize = 1024;
        config.characterDelimiter = '\n';
        config.deviceName = "Bluetooth Sample";
        config.callListenersInMainThread = true;
        config.uuid = Constants.UUID_DEVICE;
        config.uuidService = Constants.UUID_SERVICE;
        config.uuidCharacteristic = Constants.UUID_CHARACTERISTIC;
        config.transport = BluetoothDevice.TRANSPORT_LE;
        config.connectionPriority = BluetoothGatt.CONNECTION_PRIORITY_HIGH;
        BluetoothService.init(config);
    }

    /**
     * Polls bonded devices every delay ms until one named deviceName appears, then stops polling,
     * stores its address and connects. While nothing matches it reposts itself with no limit.
     */
    private void checkPairRequest() {
        runnable = () -> {
            List<BluetoothDevice> pairedDevices = new ArrayList<>();
            pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
            List<BluetoothDevice> foundDevices = DisplayUtil.searchIn(pairedDevices, device -> deviceName.equalsIgnoreCase(device.getName()));
            if (!foundDevices.isEmpty()) {
                handler.removeCallbacks(runnable);
                runnable = null;
                deviceAddress = foundDevices.get(0).getAddress();
                connect();
            } else {
                handler.postDelayed(runnable, delay);
            }
        };
        handler.postDelayed(runnable, delay);
    }

    /**
     * Creates the LE scan callback and the discovery receiver, then registers the receiver.
     * startScan calls this on every scan start, and stopScan unregisters the receiver.
     */
    private void initializeBluetooth() {
        leScanCallback = (device, rssi, scanRecord) -> {
            if (device != null && activity != null) {
                Log.d(TAG, "Bluetooth Device Name ====> " + device.getName() + "\tDevice Address====>" + device.getAddress());
                // updateScan is moved onto the UI thread, where listItems and scanState are
                // otherwise read and changed.
                activity.runOnUiThread(() -> updateScan(device));
            }
        };

        discoveryBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (activity != null) {
                        Log.d(TAG, "discovery " + bluetoothDevice);
                        activity.runOnUiThread(() -> updateScan(bluetoothDevice));
                    }
                }
                // When classic discovery ends, a matched address is bonded through createBond.
                // With no address the scan is stopped, which reports -2. A failed bond call
                // reports -1.
                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                    Log.e(TAG, "Action ====>" + intent.getAction());
                    scanState = ScanState.DISCOVERY_FINISHED;
                    Log.e(TAG, "Action Address ====>" + deviceAddress);
                    if (TextUtils.isEmpty(deviceAddress))
                        stopScan();
                    else {
                        try {
                            updateBond(bluetoothAdapter.getRemoteDevice(deviceAddress), "createBond");
                        } catch (Exception e) {
                            if (bleStatusListener != null) bleStatusListener.bleStatus(
                                    -1, null);
                        }
                    }
                }
                // On a pairing request, stops scanning and answers with a PIN built from the
                // supplied pairing key. It then starts checkPairRequest on a fresh handler to wait
                // for the bond to appear.
                if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction())) {
                    stopScan();
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int pin = intent.getIntExtra("android.bluetooth.device.extra.PAIRING_KEY", 0);
                    Log.d("PIN",
                            " " + intent.getIntExtra("android.bluetooth.device.extra.PAIRING_KEY",
                                    0));
                    try {
                        btDevice.setPin(("5555" + pin).getBytes("UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler = new Handler();
                    checkPairRequest();
                }
                // Link loss stops any scan and reports -3.
                if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                    stopScan();
                    if (bleStatusListener != null)
                        bleStatusListener.bleStatus(-3, null);
                }
            }
        };
        discoveryIntentFilter = new IntentFilter();
        discoveryIntentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryIntentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Pairing and ACL actions are only listened for on the BluetoothService path, which is the
        // path that bonds.
        if ("mobilogix".equalsIgnoreCase(bleName)) {
            discoveryIntentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
            discoveryIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            discoveryIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            discoveryIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        }
        activity.registerReceiver(discoveryBroadcastReceiver, discoveryIntentFilter);
    }

    /**
     * Invokes, by reflection, the public no-argument BluetoothDevice method named by tag, such as
     * createBond or removeBond, and returns its Boolean result. An unknown name throws
     * NoSuchMethodException.
     */
    public boolean updateBond(BluetoothDevice btDevice, String tag) throws Exception {
        Method removeBondMethod = Class.forName("android.bluetooth.BluetoothDevice").getMethod(tag);
        return (Boolean) removeBondMethod.invoke(btDevice);
    }

    /**
     * Handles one scan result on the UI thread. Results that arrive after the scan ended are
     * ignored.
     */
    private void updateScan(BluetoothDevice device) {
        Log.d(TAG, "Scan State ====> " + scanState);
        if (scanState == ScanState.NONE) return;
        // On a first sighting whose name matches deviceName, the address is stored, and persisted
        // when none was saved yet. The path-specific next step then runs: connect the socket, or
        // bond.
        if (!listItems.contains(device)) {
            if (!TextUtils.isEmpty(device.getName())) {
                if (device.getName().equalsIgnoreCase(deviceName)) {
                    deviceAddress = device.getAddress();
                    if (TextUtils.isEmpty(AppPreferences.getInstance().getBleAddress()))
                        AppPreferences.getInstance()
                                .setBleAddress(deviceAddress);
                    if ("PointerBLE".equalsIgnoreCase(bleName)) {
                        connect();
                        stopScan();
                    } else if ("mobilogix".equalsIgnoreCase(bleName)) {
                        try {
                            updateBond(device, "createBond");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            listItems.add(device);
            // Keeps named devices first, ordered by name then address, and unnamed ones last by
            // address. For example, "Bike" sorts before "Lock", and both sort before a device with
            // no name.
            Collections.sort(listItems, (a, b) -> {
                boolean aValid = a.getName() != null && !a.getName().isEmpty();
                boolean bValid = b.getName() != null && !b.getName().isEmpty();
                if (aValid && bValid) {
                    int ret = a.getName().compareTo(b.getName());
                    if (ret != 0) return ret;
                    return a.getAddress().compareTo(b.getAddress());
                }
                if (aValid) return -1;
                if (bValid) return 1;
                return a.getAddress().compareTo(b.getAddress());
            });
        }
        else {
            // For an already-listed device, including bonded ones seeded by the constructor, the
            // list is searched for the target name again. It acts only while the socket is neither
            // Pending nor True, so repeated scan hits do not start a second connect.
            if (!listItems.isEmpty()) {
                List<BluetoothDevice> foundDevices = DisplayUtil.searchIn(listItems, deviceTemp -> deviceName.equalsIgnoreCase(deviceTemp.getName()));

                if (!foundDevices.isEmpty() && (connected != Connected.Pending && connected != Connected.True)) {
                    deviceAddress = foundDevices.get(0).getAddress();
                    if (TextUtils.isEmpty(AppPreferences.getInstance().getBleAddress()))
                        AppPreferences.getInstance().setBleAddress(deviceAddress);
                    if ("PointerBLE".equalsIgnoreCase(bleName)) {
                        connect();
                        stopScan();
                    } else if ("mobilogix".equalsIgnoreCase(bleName)) {
                        try {
                            updateBond(foundDevices.get(0), "createBond");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects to deviceAddress, falling back to the address saved in AppPreferences. Any
     * exception, including an invalid address rejected by getRemoteDevice, goes to
     * onSerialConnectError, which disconnects and reports -1.
     */
    public void connect() {
        try {
            if (TextUtils.isEmpty(deviceAddress)) deviceAddress = AppPreferences.getInstance()
                    .getBleAddress();
            BluetoothDevice device =
                    bluetoothAdapter.getRemoteDevice(deviceAddress);
            // Location updates are only requested when both location permissions are granted.
            if (locationManager != null && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
            if ("PointerBLE".equalsIgnoreCase(bleName)) {
                // The service is started as well as bound, so it keeps running apart from the
                // binding. State stays Pending until onSerialConnect.
                activity.startService(new Intent(activity, SerialService.class));
                connected = Connected.Pending;

                socket = new SerialSocket(activity.getApplicationContext(), device);
                service.connect(socket);
            } else if ("mobilogix".equalsIgnoreCase(bleName)) {
                // On the BluetoothService path the result comes back through onStatusChange and
                // onToast.
                mService.connect(device);
            }
        } catch (Exception e) {
            onSerialConnectError(e);
        }
    }

    /**
     * Asks the bike, through the BluetoothService writer, to drop its pairing. On other paths it
     * does nothing.
     */
    public void unpairDevice() {
        if ("mobilogix".equalsIgnoreCase(bleName))
            mWriter.write("btman=unpair");
    }

    /**
     * Resets connection state and tears down whichever transport bleName selects. Setting
     * vehicleStatus to 0 makes onDataRead ignore any 17-byte reply that still arrives.
     */
    public void disconnect() {
        connected = Connected.False;
        if (locationManager != null)
            locationManager.removeUpdates(this);
        if ("PointerBLE".equalsIgnoreCase(bleName)) {
            if (service != null)
                service.disconnect();
            activity.stopService(new Intent(activity, SerialService.class));
        } else if ("mobilogix".equalsIgnoreCase(bleName)) {
            isDisconnect = true;
            if (mService != null) mService.disconnect();
        }
        vehicleStatus = 0;
    }

    /**
     * Starts looking for deviceName. On Android 6 and later, missing fine-location permission
     * shows a dialog that requests it, and the call returns with state NONE. If neither GPS nor
     * network location is on, classic discovery replaces LE scanning.
     */
    public void startScan() {
        retryCount = 0;
        if (scanState != ScanState.NONE) return;
        scanState = ScanState.LE_SCAN;
        Log.i(TAG, "scan state : " + scanState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                scanState = ScanState.NONE;

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.location_permission_title);
                builder.setMessage(R.string.location_permission_message);
                builder.setPositiveButton(android.R.string.ok,
                        (dialog, which) -> activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x00));
                builder.show();

                return;
            }
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean locationEnabled;
            try {
                locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                locationEnabled = false;
            }
            try {
                // Either provider being on is enough. An exception from the network check leaves
                // the GPS result as it is.
                locationEnabled |= locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
            }
            if (!locationEnabled)
                scanState = ScanState.DISCOVERY;
        }
        initializeBluetooth();
        // Only the SerialService path uses LE scanning, capped at five seconds by
        // stopScanRunnable. startLeScan is called on a background thread.
        if (scanState == ScanState.LE_SCAN && "PointerBLE".equalsIgnoreCase(bleName)) {
            leScanStopHandler.postDelayed(stopScanRunnable, TimeUnit.SECONDS.toMillis(5)); // stopScan will be called if not already done
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void[] params) {
                    bluetoothAdapter.startLeScan(null, leScanCallback);
                    return null;
                }
            }.execute();
        } else {
            // Otherwise a bonded device with the target name is used directly: the scan state is
            // cleared, the receiver just registered is unregistered, and connect runs. With none
            // bonded, classic discovery starts and its results arrive through
            // discoveryBroadcastReceiver.
            List<BluetoothDevice> pairedDevices = new ArrayList<>();
            pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
            List<BluetoothDevice> foundDevices = DisplayUtil.searchIn(pairedDevices, device -> deviceName.equalsIgnoreCase(device.getName()));
            if (!foundDevices.isEmpty()) {
                scanState = ScanState.NONE;
                activity.unregisterReceiver(discoveryBroadcastReceiver);
                deviceAddress = foundDevices.get(0).getAddress();
                connect();
            }
            else {
                bluetoothAdapter.startDiscovery();
            }
        }
    }

    /**
     * Ends whatever scan scanState records and returns to NONE; a second call returns at once. The
     * unregister is wrapped because startScan may already have unregistered the receiver.
     */
    public void stopScan() {
        if (scanState == ScanState.NONE) return;
        switch (scanState) {
            case LE_SCAN:
                leScanStopHandler.removeCallbacks(stopScanRunnable);
                bluetoothAdapter.stopLeScan(leScanCallback);
                break;
            case DISCOVERY:
                bluetoothAdapter.cancelDiscovery();
                break;
            default:
                // already canceled
                break;
        }
        scanState = ScanState.NONE;
        try {
            activity.unregisterReceiver(discoveryBroadcastReceiver);
        } catch (Exception e) {
            Log.e(TAG, "Unable to unregister discovery");
        }
        if ("mobilogix".equalsIgnoreCase(bleName)) {
            if (bluetoothAdapter.isDiscovering()) bluetoothAdapter.cancelDiscovery();
        }
        // -2 is reported only when the scan ends without a device address.
        if (bleStatusListener != null && TextUtils.isEmpty(deviceAddress))
            bleStatusListener.bleStatus(-2, null);
    }


    /**
     * Sets up the socket and BluetoothService paths: binds SerialService with this object as the
     * connection, and starts location updates if permitted. It then seeds listItems with bonded
     * devices and registers this object for BluetoothService events. initConfig has to precede
     * getDefaultInstance.
     */
    public BleConnection(String deviceName, Activity activity, String authTable, String bleName) {
        this.deviceName = deviceName;
        this.authTable = authTable;
        this.activity = activity;
        this.bleName = bleName;
        activity.bindService(new Intent(activity, SerialService.class), this,
                Context.BIND_AUTO_CREATE);

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);

        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        listItems.addAll(bluetoothAdapter.getBondedDevices());
        bleStatusListener = Common.getInstance().getBleStatusListener();
        initConfig();
        mService = BluetoothService.getDefaultInstance();
        mWriter = new BluetoothWriter(mService);
        mService.setOnEventCallback(this);
    }

    private void waitForCommand(String command, int commandCount, boolean isUnpair) {
        new Handler().postDelayed(() -> {
            mWriter.write(command);
            switch (commandCount) {
                case 0:
                    waitForCommand("IOVAL=IO2,1", 1, isUnpair);
                    break;
                case 1:
                    if (bleStatusListener != null)
                        bleStatusListener.bleStatus(2, null);
                    break;
                case 2:
                    waitForCommand("IOATTACH=IO3,1,25,1,5000,1000", 3, isUnpair);
                    break;
                case 3:
                    if (isUnpair)
                        waitForCommand("btman=unpair", 4, isUnpair);
                    else if (bleStatusListener != null)
                        bleStatusListener.bleStatus(1, null);
                    break;
                case 4:
                    if (bleStatusListener != null)
                        bleStatusListener.bleStatus(1, null);
                    break;
            }
        }, 30);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Keeps the bound SerialService and attaches this object to receive its connect, read and
        // error callbacks.
        service = ((SerialService.SerialBinder) binder).getService();
        service.attach(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /*
     * SerialListener
     */
    @Override
    public void onSerialConnect() {
        // Once the connection is confirmed, scanning stops and 0 is reported.
        connected = Connected.True;
        stopScan();
        if (bleStatusListener != null) bleStatusListener.bleStatus(0
                , null);
    }


    @Override
    public void onSerialConnectError(Exception e) {
        // Both error callbacks tear the link down and report -1.
        Log.e(TAG, "onSerialConnectError ====>" + e.getMessage());
        disconnect();
        if (bleStatusListener != null)
            bleStatusListener.bleStatus(-1, null);

    }

    @Override
    public void onSerialRead(byte[] data) {
        // Parse exceptions are printed and swallowed, so they never propagate back into
        // SerialService.
        try {
            receive(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSerialIoError(Exception e) {
        Log.e(TAG, "onSerialIoError ====>" + e.getMessage());
        disconnect();
        if (bleStatusListener != null)
            bleStatusListener.bleStatus(-1, null);
    }

    /**
     * Drives the socket handshake: each 9-byte frame of type 00 advances bleStatus by one. At 0 it
     * sends the ignition command for lock or unlock, and at 1 it changes wheel status, delayed
     * 1000 ms when locking. At 2 it opens the com port with "1", and at 3 it reports 1 for lock or
     * 2 for unlock. For example, lockVehicle sets 0, so the fourth 9-byte ack reports 1.
     */
    private void receive(byte[] data) throws Exception {
        if (socket != null) {
            // The socket parses the raw frame, and parser then sets msgType from the hex form of
            // the same bytes.
            socket.parseData(data);
            Log.e(TAG, "Msg Type ====>" + parser.getMessageType(ConversionUtil.bytesArrayToHex(data)));
            if (!TextUtils.isEmpty(parser.msgType)) {
                switch (parser.msgType.toUpperCase()) {
                    case "00":
                        if (data.length == 9 && bleStatus == 0) {
                            bleStatus = 1;
                            if (isVehicleLock)
                                socket.sendIgnitionOnCommand("000020000000000000");
                            else
                                socket.sendIgnitionOnCommand("000020000000200000");
                        } else if (data.length == 9 && bleStatus == 1) {
                            bleStatus = 2;
                            if (isVehicleLock) {
                                android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            socket.changeWheelStatus("000400000004000000");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            onSerialIoError(e);
                                        }
                                    }
                                }, 1000);

                            } else
                                socket.changeWheelStatus("000400000000000000");
                        } else if (data.length == 9 && bleStatus == 2) {
                            bleStatus = 3;
                            socket.openComPort("1", authTable);
                        } else if (data.length == 9 && bleStatus == 3) {
                            bleStatus = 4;
                            if (bleStatusListener != null) {
                                bleStatusListener.bleStatus(isVehicleLock ?
                                        1 :
                                        2, null);
                            }
                        }
                        break;
                    // Type 07 reopens the com port with "0", the same request that lockVehicle and
                    // unlockVehicle start with.
                    case "07":
                        socket.openComPort("0", authTable);
                        break;
                }
            }
            // A 5-byte frame is reported as -1, whatever its type.
            if (data.length == 5 && bleStatusListener != null) {
                bleStatusListener.bleStatus(-1, null);
            }
        }
    }

    /**
     * Writes the IO2 value command with 1 and arms a 2-second resend. After 30 ms it reports 12
     * and drops the listener.
     */
    public void startVehicle() {
        vehicleStatus = 12;
        mWriter.write("IOVAL=IO2,1");
        waitCommandTimer("IOVAL=IO2,1");
        new Handler().postDelayed(() -> {
            if (bleStatusListener != null)
                bleStatusListener.bleStatus(vehicleStatus, null);
            removeCallBack();
        }, 30);

    }

    /**
     * Same pattern as startVehicle but without a resend: writes the IO2 value command with 0, then
     * reports 13 after 30 ms.
     */
    public void stopVehicle() {
        vehicleStatus = 13;
        mWriter.write("IOVAL=IO2,0");
        new Handler().postDelayed(() -> {
            if (bleStatusListener != null)
                bleStatusListener.bleStatus(vehicleStatus, null);
            removeCallBack();
        }, 30);
    }

    /**
     * Begins an unlock: vehicleStatus 1 and bleStatus 0 restart the handshakes in onDataRead and
     * receive. On the socket path, a fixed frame is written when no unit id is saved; otherwise
     * the com port opens with "0". On the BluetoothService path, the IO3 attach command with 0 is
     * written with a 2-second resend.
     */
    public void unlockVehicle() {
        isVehicleLock = false;
        vehicleStatus = 1;
        bleStatus = 0;
        if ("PointerBLE".equalsIgnoreCase(bleName)) {
            try {
                if (TextUtils.isEmpty(AppPreferences.getInstance().getUnitId()))
                    socket.writeCustom("4d32430a0a");
                else
                    socket.openComPort("0", authTable);
            } catch (Exception e) {
                e.printStackTrace();
                if (bleStatusListener != null)
                    bleStatusListener.bleStatus(-1, null);
            }
        } else if ("mobilogix".equalsIgnoreCase(bleName)) {
            mWriter.write("IOATTACH=IO3,0");
            waitCommandTimer("IOATTACH=IO3,0");
        }
    }

    /**
     * Begins a lock, resetting the same counters as unlockVehicle. The socket path opens the com
     * port with "0". The BluetoothService path writes the IO2 value command with 0 with a 2-second
     * resend, and onDataRead then sends the full IO3 attach command.
     */
    public void lockVehicle() {
        isVehicleLock = true;
        bleStatus = 0;
        vehicleStatus = 1;
        if ("PointerBLE".equalsIgnoreCase(bleName)) {
            try {
                socket.openComPort("0", authTable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("mobilogix".equalsIgnoreCase(bleName)) {
            mWriter.write("IOVAL=IO2,0");
            waitCommandTimer("IOVAL=IO2,0");
        }
    }

    /**
     * Writes the IO1 pulse command, then reports 3 after 30 ms and drops the listener.
     */
    public void openBoot() {
        vehicleStatus = 3;
        mWriter.write("IOVAL=IO1,PULSE,1,500,500");
        new Handler().postDelayed(() -> {
            if (bleStatusListener != null)
                bleStatusListener.bleStatus(vehicleStatus, null);
            removeCallBack();
        }, 30);
    }

    /**
     * Resends command once, 2000 ms later, unless onDataRead cancels the timer first. The 1 ms
     * tick does nothing.
     */
    private void waitCommandTimer(final String command) {
        countDownTimer = new CountDownTimer(2000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mWriter != null)
                    mWriter.write(command);
            }
        }.start();
    }

    /**
     * Writes the buzzer command, then reports 4 after 30 ms and drops the listener.
     */
    public void callHooter() {
        vehicleStatus = 4;
        mWriter.write("BUZZ=4");
        new Handler().postDelayed(() -> {
            if (bleStatusListener != null)
                bleStatusListener.bleStatus(vehicleStatus, null);
            removeCallBack();
        }, 30);
    }

    /**
     * Removes the phone-side bond for address by reflection. An empty address is ignored and
     * failures are only logged.
     */
    public void unpairDevice(String address) {
        if (!TextUtils.isEmpty(address)) {
            BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
            try {
                updateBond(bluetoothDevice, "removeBond");
            } catch (Exception e) {
                Log.e(TAG, "UnPair Not Working");
            }
        }
    }

    @Override
    public void onDeviceName(String deviceName) {
        Log.e(TAG, "onDeviceName===>" + deviceName);
    }

    @Override
    public void onToast(String message) {
        Log.e(TAG, "onToast===>" + message);
        // BluetoothService errors arrive here and report -1 unless disconnect has set
        // isDisconnect.
        if (bleStatusListener != null && !isDisconnect)
            bleStatusListener.bleStatus(-1, null);
    }

    @Override
    public void onDataWrite(byte[] buffer) {

    }

    /**
     * Replies on the BluetoothService path are told apart by length, and 11 bytes reports 0. A
     * 17-byte reply at vehicleStatus 1 cancels the resend and sends the second command, with its
     * own resend. That command is the IO3 attach when locking, or IO2 on when unlocking. At
     * vehicleStatus 2 it cancels and reports 1 for lock or 2 for unlock. For example,
     * unlockVehicle's first 17-byte reply sends IO2 on, and the second reports 2.
     */
    @Override
    public void onDataRead(byte[] buffer , int length) {
        if (bleStatusListener != null) {
            if (buffer.length == 11) {
                bleStatusListener.bleStatus(0, null);
            } else if (buffer.length == 17) {
                if (vehicleStatus == 1 || vehicleStatus == 2) {
                    if (vehicleStatus == 1) {
                        vehicleStatus = 2;
                        countDownTimer.cancel();
                        mWriter.write(isVehicleLock ? "IOATTACH=IO3,1,25,1,5000,1000" : "IOVAL=IO2,1");
                        waitCommandTimer(isVehicleLock ? "IOATTACH=IO3,1,25,1,5000,1000" : "IOVAL=IO2,1");
                    } else {
                        countDownTimer.cancel();
                        bleStatusListener.bleStatus(isVehicleLock ?
                                1 : 2, null);
                    }
                }
            }
        }
    }

    @Override
    public void onStatusChange(BluetoothStatus status) {
        // Once connected, a fresh writer sends authTable as the first write, and the scan is
        // stopped.
        if (status == BluetoothStatus.CONNECTED) {
            mWriter = new BluetoothWriter(mService);
            mWriter.write(authTable);
            stopScan();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.e(TAG, "onProviderDisabled ===>" + provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.e(TAG, "onProviderEnabled ===>" + provider);
    }

    @Override
    public void onLocationChanged(Location location) {

    }
}
