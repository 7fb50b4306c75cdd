/*
 * Keeps one RFCOMM socket at a time. connect retires any earlier socket, reports CONNECTING and
 * starts a thread that creates, connects and then reads the socket. The socket field is the shared
 * state and is guarded by this object's lock. The worker thread and write act on a failure only
 * while the field still holds their own socket, so disconnect or a newer connect retires the old
 * link silently.
 */
package co.dormerex.ebike.bluetooth.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bluetooth Classic link over an RFCOMM socket to the configured service UUID. A reader thread
 * splits the incoming bytes on the configured delimiter and hands each line on, without the
 * delimiter. A failed connect or a lost link is reported through onToast and status NONE.
 */
public class BluetoothClassicService extends BluetoothService {

    private static final String TAG = "BluetoothClassicService";
    private BluetoothSocket socket;

    public BluetoothClassicService(BluetoothConfiguration configuration) {
        super(configuration);
    }

    @Override
    public synchronized void connect(BluetoothDevice device) {
        // Closing first makes the old reader's read fail; that thread then finds the field changed
        // and reports nothing.
        closeSocket();
        setStatus(BluetoothStatus.CONNECTING);
        // The blocking connect runs off the caller's thread, so this method returns at once.
        new Thread(() -> run(device), TAG).start();
    }

    @Override
    public void disconnect() {
        closeSocket();
        setStatus(BluetoothStatus.NONE);
    }

    @Override
    public void write(byte[] bytes) {
        BluetoothSocket current;
        synchronized (this) {
            current = socket;
        }
        // Until the connect finishes, isConnected is false, so a write made while CONNECTING is
        // dropped with only a log line.
        if (current == null || !current.isConnected()) {
            Log.e(TAG, "Not connected, write dropped");
            return;
        }
        try {
            current.getOutputStream().write(bytes);
            dispatch(callback -> callback.onDataWrite(bytes));
        } catch (IOException e) {
            lost(current);
        }
    }

    private void run(BluetoothDevice device) {
        BluetoothSocket current = null;
        try {
            current = device.createRfcommSocketToServiceRecord(configuration.uuid);
            synchronized (this) {
                // The socket is stored before the blocking connect so that disconnect can close it
                // and abort the attempt.
                socket = current;
            }
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null)
                adapter.cancelDiscovery();
            current.connect();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Connect failed: " + e);
            synchronized (this) {
                // If creating the socket threw, current is null and still matches a null field, so
                // that failure is reported.
                if (socket != current)
                    return; // disconnected or reconnecting meanwhile
                closeSocket();
            }
            dispatch(callback -> callback.onToast("Unable to connect device"));
            setStatus(BluetoothStatus.NONE);
            return;
        }
        setStatus(BluetoothStatus.CONNECTED);
        String name = device.getName();
        dispatch(callback -> callback.onDeviceName(name));
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // At least one byte: with a zero-length buffer, read would return 0 forever.
        byte[] buffer = new byte[Math.max(1, configuration.bufferSize)];
        try {
            InputStream in = current.getInputStream();
            int count;
            // Bytes carry over between reads. With delimiter '\n', the reads "12,3" and "4\n5"
            // yield one line "12,34" and keep "5"; bytes left over when the stream ends are
            // dropped.
            while ((count = in.read(buffer)) != -1) {
                for (int i = 0; i < count; i++) {
                    // Only the low eight bits of the delimiter are compared.
                    if (buffer[i] == (byte) configuration.characterDelimiter) {
                        // toByteArray copies, so the reset cannot alter a line still waiting for
                        // the main thread; two delimiters in a row give an empty line.
                        byte[] data = line.toByteArray();
                        line.reset();
                        dispatch(callback -> callback.onDataRead(data, data.length));
                    } else {
                        line.write(buffer[i]);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Read stopped: " + e);
        }
        lost(current);
    }

    /** Reports a link lost unless it was closed on purpose. */
    private void lost(BluetoothSocket current) {
        // The check and the close happen under one lock, so when the reader and a writer fail on
        // the same socket, only the first of them reports.
        synchronized (this) {
            if (socket != current)
                return;
            closeSocket();
        }
        dispatch(callback -> callback.onToast("Device connection was lost"));
        setStatus(BluetoothStatus.NONE);
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    private void setStatus(BluetoothStatus status) {
        dispatch(callback -> callback.onStatusChange(status));
    }
}
