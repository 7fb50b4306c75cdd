/*
 * Binds one ltr_vehicle_item view: a LinearLayout row with two images, a properties container and
 * three text views. inflate creates the row, and bind checks its required children in order,
 * throwing with the name of the first one missing. Unlike the other bindings here, one field is
 * not looked up at all. llLtrVehicle is the root itself, so it and getRoot() return the same
 * object.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrVehicleItemBinding implements ViewBinding {

    public final AppCompatImageView ivKey;

    public final AppCompatImageView ivVehicleType;

    /**
     * Same object as rootView, set by a cast in bind rather than by a search.
     */
    public final LinearLayout llLtrVehicle;

    /**
     * A nested LinearLayout found by id, distinct from the root.
     */
    public final LinearLayout llVehicleProperties;

    public final AppCompatTextView tvDetails;

    public final AppCompatTextView tvSpeed;

    public final AppCompatTextView tvVehicleTitle;
    private final LinearLayout rootView;
    private LtrVehicleItemBinding(LinearLayout rootView, AppCompatImageView ivKey,
                                  AppCompatImageView ivVehicleType, LinearLayout llLtrVehicle,
                                  LinearLayout llVehicleProperties, AppCompatTextView tvDetails, AppCompatTextView tvSpeed,
                                  AppCompatTextView tvVehicleTitle) {
        this.rootView = rootView;
        this.ivKey = ivKey;
        this.ivVehicleType = ivVehicleType;
        this.llLtrVehicle = llLtrVehicle;
        this.llVehicleProperties = llVehicleProperties;
        this.tvDetails = tvDetails;
        this.tvSpeed = tvSpeed;
        this.tvVehicleTitle = tvVehicleTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LtrVehicleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching gives the row layout parameters from that parent.
     * When attachToParent is true, parent must not be null. The row is added with addView because
     * inflate with attach set to true would return parent instead of the row.
     */
    public static LtrVehicleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.ltr_vehicle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six ids are searched in field order. The first null ends the block, and id keeps that view's
     * id for the message.
     */
    public static LtrVehicleItemBinding bind(View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_key;
            AppCompatImageView ivKey = ViewBindings.findChildViewById(rootView, id);
            if (ivKey == null) {
                break missingId;
            }

            id = R.id.iv_vehicle_type;
            AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleType == null) {
                break missingId;
            }

            // There is no lookup here, so id is not updated. The root needs no null check because
            // it is the view being bound. A root that is not a LinearLayout raises
            // ClassCastException at this cast, before any later lookup runs.
            LinearLayout llLtrVehicle = (LinearLayout) rootView;

            id = R.id.ll_vehicle_properties;
            LinearLayout llVehicleProperties = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleProperties == null) {
                break missingId;
            }

            id = R.id.tv_details;
            AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_title;
            AppCompatTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleTitle == null) {
                break missingId;
            }

            // rootView is cast again for the constructor; it is the same instance as llLtrVehicle.
            return new LtrVehicleItemBinding((LinearLayout) rootView, ivKey, ivVehicleType, llLtrVehicle,
                    llVehicleProperties, tvDetails, tvSpeed, tvVehicleTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
