package co.dormerex.ebike.bluetooth.classic;

import java.nio.charset.StandardCharsets;

/**
 * Writes text commands to a BluetoothService link, exactly as given (no delimiter added).
 */
public class BluetoothWriter {

    private final BluetoothService service;

    public BluetoothWriter(BluetoothService service) {
        this.service = service;
    }

    public void write(String message) {
        service.write(message.getBytes(StandardCharsets.UTF_8));
    }
}
