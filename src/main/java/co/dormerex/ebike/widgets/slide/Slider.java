package co.dormerex.ebike.widgets.slide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The track of a SlideView. A drag has to start on the thumb. When it is let go above
 * COMPLETE_AT (of 100) the SlideView's listener fires; the thumb then always springs back to 0.
 */
public class Slider extends AppCompatSeekBar {

    private static final int COMPLETE_AT = 85;

    private SlideView.OnSlideCompleteListener listener;
    private SlideView slideView;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    void setOnSlideCompleteListenerInternal(SlideView.OnSlideCompleteListener listener, SlideView slideView) {
        this.listener = listener;
        this.slideView = slideView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!isOnThumb(event.getX()))
                return false;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = super.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && getProgress() > COMPLETE_AT && listener != null)
                listener.onSlideComplete(slideView);
            setProgress(0);
        }
        return handled;
    }

    /**
     * The thumb is drawn shifted by paddingLeft - thumbOffset, so x is moved into its bounds'
     * coordinates first.
     */
    private boolean isOnThumb(float x) {
        Drawable thumb = getThumb();
        if (thumb == null)
            return true;
        float thumbX = x - getPaddingLeft() + getThumbOffset();
        return thumbX >= thumb.getBounds().left && thumbX <= thumb.getBounds().right;
    }
}
