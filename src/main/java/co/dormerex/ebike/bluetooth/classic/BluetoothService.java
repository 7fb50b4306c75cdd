/*
 * getDefaultInstance builds one shared instance on first use, by reflection, from the
 * configuration stored by init; a later init call does not replace that instance. Subclasses run
 * the link and report every event through dispatch. dispatch hands each event to the single
 * registered callback, either on the calling thread or posted to the main looper.
 */
package co.dormerex.ebike.bluetooth.classic;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

/**
 * A Bluetooth link to one device, with one app-wide default instance of the class that
 * init(config) names. Events go to the registered callback, on the main thread when the
 * configuration asks for it.
 */
public abstract class BluetoothService {

    private static BluetoothConfiguration defaultConfiguration;
    private static BluetoothService defaultInstance;

    protected final BluetoothConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnBluetoothEventCallback onEventCallback;

    public interface OnBluetoothEventCallback {
        void onDataRead(byte[] buffer, int length);

        void onStatusChange(BluetoothStatus status);

        void onDeviceName(String deviceName);

        void onToast(String message);

        void onDataWrite(byte[] buffer);
    }

    protected interface Event {
        void deliver(OnBluetoothEventCallback callback);
    }

    protected BluetoothService(BluetoothConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void init(BluetoothConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The default instance, made from the configuration given to init on the first call. */
    public static synchronized BluetoothService getDefaultInstance() {
        if (defaultInstance == null) {
            if (defaultConfiguration == null)
                throw new IllegalStateException("BluetoothService.init was not called");
            try {
                // getConstructor finds only a public constructor taking BluetoothConfiguration; if
                // there is none, or if it throws, the failure is wrapped in IllegalStateException.
                defaultInstance = defaultConfiguration.bluetoothServiceClass
                        .getConstructor(BluetoothConfiguration.class).newInstance(defaultConfiguration);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return defaultInstance;
    }

    public void setOnEventCallback(OnBluetoothEventCallback onEventCallback) {
        this.onEventCallback = onEventCallback;
    }

    public abstract void connect(BluetoothDevice device);

    public abstract void disconnect();

    public abstract void write(byte[] bytes);

    protected void dispatch(Event event) {
        Runnable delivery = () -> {
            // The callback is read when the delivery runs, not when it is posted, so clearing or
            // swapping it before the main thread gets there changes who receives the event.
            OnBluetoothEventCallback callback = onEventCallback;
            if (callback != null)
                event.deliver(callback);
        };
        // Posted events keep their order; otherwise callbacks run on the caller's thread, which
        // for read data is the reader thread.
        if (configuration.callListenersInMainThread)
            mainHandler.post(delivery);
        else
            delivery.run();
    }
}
