package com.gkemon.XMLtoPDF.model;

/**
 * Stands in for FailureResponse of Gkemon's Android-XML-to-PDF-Generator (not served here): why
 * the PDF was not written.
 */
public class FailureResponse {
    public final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }
}
