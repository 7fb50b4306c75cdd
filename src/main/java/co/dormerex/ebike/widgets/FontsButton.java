/*
 * Button that swaps in the app font when built from XML, the bold face if its own text style is
 * bold.
 */
package co.dormerex.ebike.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app font (see FontsTextView.applyFont).
 */
public class FontsButton extends AppCompatButton {

    public FontsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontsTextView.applyFont(this);
    }
}
