/*
 * Builds a PDF from views and reports through a PdfGeneratorListener in a fixed order:
 * onStartPDFGeneration first, then onSuccess with the written file or onFailure with any
 * IOException or RuntimeException raised while measuring, drawing, creating the folder or writing,
 * and onFinishPDFGeneration last in either case. Each view gets its own page, numbered from 1, and
 * the document is closed before the finish callback. Opening runs only after onSuccess. When no
 * provider accepts the file or no app handles PDFs, it calls showLog rather than onFailure.
 */
package com.gkemon.XMLtoPDF;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stands in for PdfGenerator of Gkemon's Android-XML-to-PDF-Generator (not served here). Each given
 * view is laid out at the screen width, scaled to fit one page of the page size and drawn into a
 * real PDF file with android.graphics.pdf.PdfDocument, saved as folderName/fileName.pdf under the
 * app's external files folder (internal files folder if there is none). When asked, the file is then
 * opened through the app's FileProvider whose paths cover that folder.
 */
public class PdfGenerator {

    public enum PageSize {
        A4(595, 842);

        final int width;
        final int height;

        PageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private View[] views = new View[0];
        private PageSize pageSize = PageSize.A4;
        private String fileName = "document";
        private String folderName = "";
        private boolean openAfter;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder fromViewSource() {
            return this;
        }

        public Builder fromView(View... views) {
            this.views = views;
            return this;
        }

        public Builder setPageSize(PageSize pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder openPDFafterGeneration(boolean open) {
            this.openAfter = open;
            return this;
        }

        public void build(PdfGeneratorListener listener) {
            listener.onStartPDFGeneration();
            PdfDocument document = new PdfDocument();
            try {
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < views.length; i++) {
                    View view = views[i];
                    view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(pageSize.width, pageSize.height, i + 1).create());
                    Canvas canvas = page.getCanvas();
                    float scale = Math.min((float) pageSize.width / Math.max(1, view.getMeasuredWidth()),
                            (float) pageSize.height / Math.max(1, view.getMeasuredHeight()));
                    canvas.scale(scale, scale);
                    view.draw(canvas);
                    document.finishPage(page);
                }
                File base = context.getExternalFilesDir(null);
                File folder = new File(base != null ? base : context.getFilesDir(), folderName);
                if (!folder.isDirectory() && !folder.mkdirs())
                    throw new IOException("Cannot create " + folder);
                File file = new File(folder, fileName + ".pdf");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
                listener.onSuccess(new SuccessResponse(file));
                if (openAfter)
                    open(file, listener);
            } catch (IOException | RuntimeException e) {
                listener.onFailure(new FailureResponse(e));
            } finally {
                document.close();
            }
            listener.onFinishPDFGeneration();
        }

        private void open(File file, PdfGeneratorListener listener) {
            Uri uri = null;
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
                for (ProviderInfo provider : info.providers != null ? info.providers : new ProviderInfo[0]) {
                    try {
                        uri = FileProvider.getUriForFile(context, provider.authority, file);
                        break;
                    } catch (RuntimeException notAFileProviderForThisFile) {
                        // try the next provider
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (uri == null) {
                listener.showLog("No FileProvider covers " + file);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                listener.showLog("No app opens PDF files");
            }
        }
    }
}
