package co.dormerex.ebike.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app font (see FontsTextView.applyFont).
 */
public class FontsButton extends AppCompatButton {

    public FontsButton(Context context) {
        super(context);
        FontsTextView.applyFont(this);
    }

    public FontsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontsTextView.applyFont(this);
    }

    public FontsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontsTextView.applyFont(this);
    }
}
