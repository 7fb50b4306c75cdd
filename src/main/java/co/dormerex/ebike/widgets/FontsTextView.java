package co.dormerex.ebike.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import co.dormerex.ebike.util.SingletonFonts;

/**
 * TextView in the app font (see applyFont).
 */
public class FontsTextView extends AppCompatTextView {

    public FontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this);
    }

    /**
     * Urbanist bold when the view's text style is bold, Urbanist regular otherwise. The layout
     * editor and a font that failed to load keep the view's own typeface.
     */
    static void applyFont(TextView view) {
        if (view.isInEditMode())
            return;
        SingletonFonts fonts = SingletonFonts.getInstance(view.getContext());
        Typeface current = view.getTypeface();
        Typeface font = current != null && current.isBold() ? fonts.getUrbanist_bld() : fonts.getUrbanist_reg();
        if (font != null)
            view.setTypeface(font);
    }
}
