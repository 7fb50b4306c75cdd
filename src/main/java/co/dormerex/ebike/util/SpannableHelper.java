package co.dormerex.ebike.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SpannableHelper {

    /**
     * Reads assets/states.json, an object whose "states" array holds {"state": name} entries. A
     * read failure gives "", which the callers' JSON parse rejects with a JSONException.
     */
    public static String loadJSONFromAsset(Context context) {
        try (InputStream is = context.getAssets().open("states.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = is.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
