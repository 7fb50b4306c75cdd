package co.dormerex.ebike.bluetooth.classic;

import android.content.Context;

import java.util.UUID;

/**
 * Settings of the BluetoothService made by BluetoothService.getDefaultInstance(). A Classic
 * (RFCOMM) link uses uuid, bufferSize and characterDelimiter; deviceName, uuidService,
 * uuidCharacteristic, transport and connectionPriority only concern other link types.
 */
public class BluetoothConfiguration {
    public Class<? extends BluetoothService> bluetoothServiceClass;
    public Context context;
    public int bufferSize;
    public char characterDelimiter;
    public String deviceName;
    public boolean callListenersInMainThread;
    public UUID uuid;
    public UUID uuidService;
    public UUID uuidCharacteristic;
    public int transport;
    public int connectionPriority;
}
