package co.dormerex.ebike.bluetooth;

/**
 * Progress and errors of a BleConnection, reported to the screen registered in Common. Negative
 * statuses are failures, 0 means connected and ready for a command, higher ones a command done;
 * the object is always null today.
 */
public interface BleStatusListener {
    void bleStatus(int status, Object object);
}
