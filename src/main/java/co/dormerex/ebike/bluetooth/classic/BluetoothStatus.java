package co.dormerex.ebike.bluetooth.classic;

/**
 * State of a BluetoothService link.
 */
public enum BluetoothStatus {
    CONNECTED, CONNECTING, NONE
}
