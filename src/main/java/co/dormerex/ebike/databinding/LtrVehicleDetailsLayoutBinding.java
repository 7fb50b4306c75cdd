/*
 * Binds the ltr_vehicle_details layout: a RelativeLayout root holding a proceed button, an image,
 * a specification container, two text views and an included title section. inflate creates the
 * views and passes the root to bind. bind checks six required children one at a time, wraps the
 * title section in an LtrTitleLayoutBinding, and stores everything in final fields. A missing
 * child stops the binding with an exception naming its id, so a returned instance never has null
 * fields.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class LtrVehicleDetailsLayoutBinding implements ViewBinding {

    public final FontsButton btnProceed;

    public final AppCompatImageView ivVehicleImage;

    public final LinearLayout llSpecification;

    /**
     * Nested binding for the included title section; call getRoot() on it to reach the view
     * itself.
     */
    public final LtrTitleLayoutBinding titleLayout;

    public final AppCompatTextView tvModelDesc;

    public final AppCompatTextView tvModelName;
    private final RelativeLayout rootView;
    private LtrVehicleDetailsLayoutBinding(RelativeLayout rootView, FontsButton btnProceed,
                                           AppCompatImageView ivVehicleImage, LinearLayout llSpecification, LtrTitleLayoutBinding titleLayout,
                                           AppCompatTextView tvModelDesc, AppCompatTextView tvModelName) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.ivVehicleImage = ivVehicleImage;
        this.llSpecification = llSpecification;
        this.titleLayout = titleLayout;
        this.tvModelDesc = tvModelDesc;
        this.tvModelName = tvModelName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached view tree with default layout parameters, since there is no parent to
     * derive them from. The caller adds getRoot() to a container later.
     */
    public static LtrVehicleDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate with attach set to true would return parent instead of the new root, so the root is
     * attached here by hand after inflating. A true attachToParent with a null parent fails at
     * addView.
     */
    public static LtrVehicleDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.ltr_vehicle_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for the error. If btn_proceed and iv_vehicle_image are present but
     * ll_specification is missing, the block breaks at the third lookup and the exception reports
     * ll_specification, even if later views are missing too.
     */
    public static LtrVehicleDetailsLayoutBinding bind(View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_proceed;
            FontsButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.iv_vehicle_image;
            AppCompatImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleImage == null) {
                break missingId;
            }

            id = R.id.ll_specification;
            LinearLayout llSpecification = ViewBindings.findChildViewById(rootView, id);
            if (llSpecification == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The title section is wrapped before tv_model_desc is checked, so
            // LtrTitleLayoutBinding.bind runs even when a later lookup ends in the exception.
            LtrTitleLayoutBinding binding_titleLayout = LtrTitleLayoutBinding.bind(titleLayout);

            id = R.id.tv_model_desc;
            AppCompatTextView tvModelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvModelDesc == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
            if (tvModelName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root class raises
            // ClassCastException here.
            return new LtrVehicleDetailsLayoutBinding((RelativeLayout) rootView, btnProceed,
                    ivVehicleImage, llSpecification, binding_titleLayout, tvModelDesc, tvModelName);
        }
        // getResourceName returns the full package:type/entry name of the id, which makes the
        // message easy to match to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
