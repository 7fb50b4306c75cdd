/*
 * Text field that takes the app font when inflated from XML; a bold text style picks the bold
 * face, anything else regular.
 */
package co.dormerex.ebike.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the app font (see FontsTextView.applyFont).
 */
public class FontsEditText extends AppCompatEditText {

    public FontsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontsTextView.applyFont(this);
    }
}
