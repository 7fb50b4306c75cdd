/*
 * Adds nothing to FileProvider, so serving content URIs relies entirely on inherited behaviour.
 */
package co.dormerex.ebike.util;

import androidx.core.content.FileProvider;

public class PDFFileProvider extends FileProvider {
}
