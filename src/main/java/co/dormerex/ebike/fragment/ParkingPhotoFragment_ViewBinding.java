/*
 * Connects ParkingPhotoFragment's view fields to views in its inflated layout and releases them
 * again. The constructor looks up each id under the source view and assigns it to the matching
 * field. unbind clears the fields and the target reference.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class ParkingPhotoFragment_ViewBinding implements Unbinder {

    private ParkingPhotoFragment target;

    public ParkingPhotoFragment_ViewBinding(ParkingPhotoFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change surfaces here at bind time.
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'continueButton'", Button.class);
        target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.tv_instruct, "field 'instructionsTextView'", TextView.class);
        target.frontImageView = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'frontImageView'", ImageView.class);
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backImageView'", ImageView.class);
        target.frontRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_aadhar_front, "field 'frontRelativeLayout'", RelativeLayout.class);
        target.backRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_aadhar_back, "field 'backRelativeLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ParkingPhotoFragment target = this.target;
        // A second unbind call fails, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.continueButton = null;
        target.instructionsTextView = null;
        target.frontImageView = null;
        target.backImageView = null;
        target.frontRelativeLayout = null;
        target.backRelativeLayout = null;
    }
}
