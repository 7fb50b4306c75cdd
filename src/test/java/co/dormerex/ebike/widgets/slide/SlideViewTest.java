/*
 * Builds a SlideView under the app theme, lays it out at 1000 by 100, and drives it only through
 * dispatchTouchEvent, counting each call of its slide-complete listener in completions.
 */
package co.dormerex.ebike.widgets.slide;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.dormerex.ebike.R;

/** Starting a ride (and switching the bike on) is confirmed only by sliding the thumb to the end. */
@RunWith(RobolectricTestRunner.class)
public class SlideViewTest {
    /**
     * Both the measured width and the range of the touch x values.
     */
    private static final int WIDTH = 1000;
    private SlideView slideView;
    private Slider slider;
    private int completions;

    @Before
    public void setUp() {
        slideView = new SlideView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        slideView.setOnSlideCompleteListener(view -> completions++);
        slideView.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slideView.layout(0, 0, WIDTH, 100);
        slider = slideView.findViewById(R.id.sv_slider);
    }

    /** Presses at fromX, drags to toX and lets go there, through the SlideView as a finger would. */
    private void slide(float fromX, float toX) {
        touch(MotionEvent.ACTION_DOWN, fromX);
        touch(MotionEvent.ACTION_MOVE, toX);
        touch(MotionEvent.ACTION_UP, toX);
    }

    private void touch(int action, float x) {
        // Down time and event time 0, y 50 is the middle of the 100-pixel height, no meta state;
        // recycle returns the event to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 50, 0);
        slideView.dispatchTouchEvent(event);
        event.recycle();
    }

    private float thumbX() {
        Rect bounds = slider.getThumb().getBounds();
        // A seek bar draws its thumb shifted by left padding minus thumb offset, so this gives the
        // thumb's centre in the slider's own coordinates.
        return slider.getPaddingLeft() - slider.getThumbOffset() + bounds.exactCenterX();
    }

    @Test
    public void letGoNearTheEndConfirmsOnceAndSpringsBack() {
        // 980 is near the end: one completion, and progress springs back to 0.
        slide(thumbX(), WIDTH - 20);
        assertEquals(1, completions);
        assertEquals(0, slider.getProgress());
    }

    @Test
    public void letGoHalfwayDoesNotConfirm() {
        slide(thumbX(), WIDTH / 2f);
        assertEquals(0, completions);
    }

    @Test
    public void pressNotOnTheThumbDoesNotConfirm() {
        // A press at 980 misses the thumb, so even a release there confirms nothing.
        slide(WIDTH - 20, WIDTH - 20);
        assertEquals(0, completions);
    }
}
