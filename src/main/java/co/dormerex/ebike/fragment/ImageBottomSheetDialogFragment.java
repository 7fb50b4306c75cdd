/*
 * Bottom sheet that inflates OptionsFragmentBinding and wires the camera and gallery rows to type
 * codes. A tap passes the code, along with that row's text and image views, to the Listener, then
 * the sheet dismisses itself.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.dormerex.ebike.databinding.OptionsFragmentBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Camera or gallery picker sheet. Without a "key" argument camera is 0 and gallery 1; with one,
 * camera is the key and gallery the key minus one.
 */
public class ImageBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public interface Listener {
        void onButtonClicked(int type, TextView textView, ImageView imageView);
    }

    /**
     * Set only by the one-argument constructor. When the sheet is built through the empty
     * constructor it stays null, and taps just dismiss.
     */
    private Listener listener;

    public ImageBottomSheetDialogFragment() {
    }

    public ImageBottomSheetDialogFragment(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OptionsFragmentBinding binding = OptionsFragmentBinding.inflate(inflater, container, false);
        String key = getArguments() != null ? getArguments().getString("key") : null;
        // Example: key "3" gives camera 3 and gallery 2. A key that is not an integer makes
        // parseInt throw NumberFormatException while the view is being created.
        int cameraType = key != null ? Integer.parseInt(key) : 0;
        int galleryType = key != null ? cameraType - 1 : 1;
        binding.mofCamera.setOnClickListener(v -> select(cameraType, binding.mofCameraTv, binding.mofCameraIv));
        // The codes are worked out once per onCreateView and captured by the click lambdas.
        binding.mofGallery.setOnClickListener(v -> select(galleryType, binding.mofGalleryTv, binding.mofGalleryIv));
        return binding.getRoot();
    }

    private void select(int type, TextView textView, ImageView imageView) {
        if (listener != null)
            listener.onButtonClicked(type, textView, imageView);
        // dismiss runs whether or not a listener received the event.
        dismiss();
    }
}
