/*
 * Turns a list of lines into one styled CharSequence with a bullet before each line.
 */
package co.dormerex.ebike.util;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import androidx.core.content.ContextCompat;

import co.dormerex.ebike.R;

public class BulletTextUtil {

    public static CharSequence makeBulletList(int leadingMargin,Context context, CharSequence... lines) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Improve spacing between bullets and text
        int bulletGapWidth = 10;
        // BulletSpan with a gap width needs API 28, so only those versions use a span. Each line
        // gets a black bullet with a 10-pixel gap and the given leading margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            for (int i = 0; i < lines.length; i++) {
                // A newline goes between lines but not after the last one, so the text has no
                // trailing blank line.
                String line = lines[i] + ((i < lines.length - 1) ? "\n" : "");
                Spannable spannable = new SpannableString(line);

                // Add bullet character and gap
                spannable.setSpan(new BulletSpan(leadingMargin, ContextCompat.getColor(context,R.color.colorBlack),bulletGapWidth),
                        0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.append(spannable);
            }
        }else{
            for(int i=0;i<lines.length;i++)
            {
                // Older versions have no span. They prefix a literal bullet, a space and a tab,
                // and end every item, the last included, with two newlines.
                String symbol = "\u2022" + " \t";
                SpannableString msg = new SpannableString(symbol + lines[i] + "\n\n");
                sb.append(msg);
            }
        }


        return sb;
    }

}
