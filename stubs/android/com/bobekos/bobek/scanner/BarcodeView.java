package com.bobekos.bobek.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stands in for BarcodeView of bobekos' SimpleBarcodeScanner (not served here), the camera barcode
 * scanner view. It has no camera and decodes nothing: codes reach the app's subscriber of
 * getObservable() only through deliverBarcode, which tests call.
 */
public class BarcodeView extends FrameLayout {

    /** A decoded barcode; the app reads its displayValue. */
    public static class Barcode {
        public final String displayValue;

        public Barcode(String displayValue) {
            this.displayValue = displayValue;
        }
    }

    private final PublishSubject<Barcode> barcodes = PublishSubject.create();

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable<Barcode> getObservable() {
        return barcodes;
    }

    /** Torch on or off: there is no camera, so nothing changes. */
    public void setFlash(boolean on) {
    }

    /** Hands a code to the app's subscriber, as a scan would. */
    public void deliverBarcode(String displayValue) {
        barcodes.onNext(new Barcode(displayValue));
    }
}
