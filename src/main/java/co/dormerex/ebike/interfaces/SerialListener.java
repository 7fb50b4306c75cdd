/*
 * Serial link callbacks: connect success or failure, received bytes, and I/O errors.
 */
package co.dormerex.ebike.interfaces;

public interface SerialListener {
    void onSerialConnect      ();
    void onSerialConnectError (Exception e);
    void onSerialRead         (byte[] data);
    void onSerialIoError      (Exception e);
}
