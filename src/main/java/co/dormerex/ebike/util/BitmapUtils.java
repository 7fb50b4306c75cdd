/*
 * Helpers for media files and images: reading a file into memory, making timestamped photo or
 * video file paths under an app folder, saving a bitmap to the media store, decoding Base64
 * images, and turning between files, content URIs and paths. Most methods are instance methods and
 * keep no state between calls.
 */
package co.dormerex.ebike.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import co.dormerex.ebike.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtils {

    /**
     * Sizes the array from file.length() and loops, because a single read may return fewer bytes
     * than asked. If the stream ends early, an IOException is thrown.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();

        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;

        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();
        return bytes;
    }

    public File getOutputMediaFile(Activity activity, int type) {

        File root;
        // From API 30 the folder sits in the app's own external files directory; before that it
        // sits in shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            root = activity.getApplicationContext().getExternalFilesDir("");
        else
            root = Environment.getExternalStorageDirectory();
        // The folder is named after the app_name string. Null is returned if it cannot be created.
        File mediaStorageDir = new File(root, activity.getResources().getString(R.string.app_name));

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraVideo", "Failed to create directory MyCameraVideo.");
                return null;
            }
        }
        // An empty .nomedia file is placed in the folder; createNewFile returns false when it
        // already exists, and that result is only logged.
        File nomedia = new File(mediaStorageDir, ".nomedia");
        try {
            Log.i("fileStatus", "" + ":" + nomedia.createNewFile());
        } catch (IOException e) {
            Log.e(this.getClass().getName(), e.getMessage());
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        // Only the MediaStore video and image type constants are handled, giving VID_ .mp4 or
        // IMAGE_ .jpg names. Any other type returns null. Files created in the same second share a
        // name.
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
            Log.i("mediafile", ":" + mediaFile.getPath());
        } else if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMAGE_" + timeStamp + ".jpg");
            Log.i("mediafile", ":" + mediaFile.getPath());
        } else {
            return null;
        }

        return mediaFile;
    }

    public Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        // The bitmap is inserted with the fixed title "Title" and no description, and the returned
        // string is parsed as the result URI.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        //"insertImage() method" saves the image to the media store and returns its URI string.
        return Uri.parse(path);
    }

    public static Bitmap convertBase64ToBitmap(String b64) {
        // BitmapFactory returns null when the decoded bytes are not a supported image.
        byte[] imageAsBytes = Base64.decode(b64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    public String getRealPathFromURI(Context mContext, Uri contentUri) {
        // Requires a URI that the resolver can query and that has a DATA column. The cursor is
        // closed in finally even when reading fails.
        Cursor cursor = mContext.getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }
    }

    //This method will get URI path from image file by FileProvider.
    public Uri getUriFromFile(Context mContext, File file) {
        // From API 24 a content URI comes from the FileProvider whose authority is given here, and
        // it must match the manifest. Older versions get a plain file URI.
        Uri mImgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            mImgUri = FileProvider.getUriForFile(mContext, "co.dormerex.ebike.provider", file);//this providerName same as write by you in your manifests android:authorities.
        else
            mImgUri = Uri.fromFile(file);
        return mImgUri;
    }
}
