package com.gkemon.XMLtoPDF.model;

import java.io.File;

/**
 * Stands in for SuccessResponse of Gkemon's Android-XML-to-PDF-Generator (not served here): the
 * PDF file written.
 */
public class SuccessResponse {
    public final File file;

    public SuccessResponse(File file) {
        this.file = file;
    }
}
