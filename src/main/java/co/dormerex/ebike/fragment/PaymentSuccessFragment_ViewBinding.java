/*
 * Connects PaymentSuccessFragment's view fields to the views in its inflated layout and releases
 * them again. The constructor fills each field from the source view by id with a type check.
 * unbind nulls every field and drops the target, so the fragment holds no view references
 * afterwards.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.airbnb.lottie.LottieAnimationView;

public class PaymentSuccessFragment_ViewBinding implements Unbinder {

    private PaymentSuccessFragment target;

    public PaymentSuccessFragment_ViewBinding(PaymentSuccessFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or its view is not the declared type, so a
        // mismatched layout fails while the view is being bound.
        target.feedbackButton = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'feedbackButton'", Button.class);
        target.skipFeedbackView = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'skipFeedbackView'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.statusImageView = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'statusImageView'", ImageView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
        target.infoLinearLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLinearLayout'", LinearLayout.class);
        // The animation view must be a LottieAnimationView, since PaymentSuccessFragment toggles
        // its visibility against the static status icon.
        target.splashAnimationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'splashAnimationView'", LottieAnimationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentSuccessFragment target = this.target;
        // Allows only one unbind; after the first, target is null and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.feedbackButton = null;
        target.skipFeedbackView = null;
        target.titleTv = null;
        target.statusImageView = null;
        target.descriptionTv = null;
        target.infoLinearLayout = null;
        target.splashAnimationView = null;
    }
}
