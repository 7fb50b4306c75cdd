/*
 * Bound service that owns a SerialSocket and relays its callbacks to one SerialListener on the
 * main thread. While no listener is attached, events queue in waiting and are replayed in order on
 * the next attach. Any event whose turn comes after disconnect is dropped.
 */
package co.dormerex.ebike.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import co.dormerex.ebike.interfaces.SerialListener;
import co.dormerex.ebike.util.SerialSocket;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Service holding the PointerBLE serial link. It listens to the SerialSocket and hands each event
 * on to the attached listener on the main thread; events arriving while none is attached wait
 * for the next attach. Events after disconnect are dropped.
 */
public class SerialService extends Service implements SerialListener {

    private interface Event {
        void deliver(SerialListener listener);
    }

    public class SerialBinder extends Binder {
        public SerialService getService() {
            return SerialService.this;
        }
    }

    private final IBinder binder = new SerialBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Event> waiting = new ArrayDeque<>();
    private SerialListener listener;
    private SerialSocket socket;
    private boolean connected;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    public void attach(SerialListener listener) {
        this.listener = listener;
        // attach(null) detaches, and later events then queue instead of being delivered.
        while (listener != null && !waiting.isEmpty())
            waiting.poll().deliver(listener);
    }

    public void connect(SerialSocket socket) throws IOException {
        // Set before socket.connect so that events the socket reports while connecting pass the
        // check in post. A failed connect clears it and rethrows, leaving socket unset.
        connected = true;
        try {
            socket.connect(this);
        } catch (IOException e) {
            connected = false;
            throw e;
        }
        this.socket = socket;
    }

    public void disconnect() {
        connected = false;
        // Clearing waiting keeps stale events from reaching the next listener. A second call finds
        // socket null and only resets state.
        waiting.clear();
        if (socket != null) {
            socket.disconnect();
            socket = null;
        }
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            // Checked when the runnable runs, not when it is posted, so events already posted
            // before disconnect are dropped too.
            if (!connected)
                return;
            if (listener != null)
                event.deliver(listener);
            else
                waiting.add(event);
        });
    }

    @Override
    public void onSerialConnect() {
        post(SerialListener::onSerialConnect);
    }

    @Override
    public void onSerialConnectError(Exception e) {
        post(l -> l.onSerialConnectError(e));
    }

    @Override
    public void onSerialRead(byte[] data) {
        post(l -> l.onSerialRead(data));
    }

    @Override
    public void onSerialIoError(Exception e) {
        post(l -> l.onSerialIoError(e));
    }
}
