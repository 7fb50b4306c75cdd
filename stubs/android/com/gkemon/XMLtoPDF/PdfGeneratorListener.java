package com.gkemon.XMLtoPDF;

import android.util.Log;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

/**
 * Stands in for PdfGeneratorListener of Gkemon's Android-XML-to-PDF-Generator (not served here):
 * the callbacks of PdfGenerator.Builder.build. The defaults only log.
 */
public abstract class PdfGeneratorListener {

    private static final String TAG = "PdfGenerator";

    public abstract void onStartPDFGeneration();

    public abstract void onFinishPDFGeneration();

    public void onSuccess(SuccessResponse response) {
        showLog("PDF written to " + response.file);
    }

    public void onFailure(FailureResponse failureResponse) {
        showLog("PDF failed: " + failureResponse.throwable);
    }

    public void showLog(String log) {
        Log.d(TAG, log);
    }
}
