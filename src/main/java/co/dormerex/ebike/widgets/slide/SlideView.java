package co.dormerex.ebike.widgets.slide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import co.dormerex.ebike.databinding.SvSlideViewBinding;

/**
 * Slide-to-confirm control: a Slider with a label over it. The listener fires when the thumb is
 * let go near the end of the track.
 */
public class SlideView extends RelativeLayout {

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideView slideView);
    }

    private final SvSlideViewBinding binding;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SvSlideViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setButtonImage(Drawable image) {
        binding.svSlider.setThumb(image);
    }

    public void setText(CharSequence text) {
        binding.svText.setText(text);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        binding.svSlider.setOnSlideCompleteListenerInternal(listener, this);
    }
}
