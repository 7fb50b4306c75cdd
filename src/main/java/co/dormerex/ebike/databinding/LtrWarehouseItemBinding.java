/*
 * Binds one ltr_warehouse_item row. bind resolves eight required children in field order: a
 * MaterialButton, a card, an image, a nested LinearLayout and four text views. It stores them in
 * final fields beside the LinearLayout root. inflate creates the row's views and passes them to
 * bind. If any child is absent, binding stops at that child and throws a NullPointerException with
 * its resource name, so a returned object never holds a null view.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

import com.google.android.material.button.MaterialButton;

public final class LtrWarehouseItemBinding implements ViewBinding {

    /**
     * Comes from the Material Components library; the layout must declare MaterialButton or a
     * subclass for the typed lookup to succeed.
     */
    public final MaterialButton btnMaps;

    public final CardView cvWh;

    public final AppCompatImageView ivWh;

    /**
     * A LinearLayout found by id inside the root, a different view from rootView.
     */
    public final LinearLayout llWarehouse;

    public final AppCompatTextView tvBikes;

    public final AppCompatTextView tvTimings;

    public final AppCompatTextView tvWhAddress;

    public final AppCompatTextView tvWhName;
    private final LinearLayout rootView;
    private LtrWarehouseItemBinding(LinearLayout rootView, MaterialButton btnMaps, CardView cvWh,
                                    AppCompatImageView ivWh, LinearLayout llWarehouse, AppCompatTextView tvBikes,
                                    AppCompatTextView tvTimings, AppCompatTextView tvWhAddress, AppCompatTextView tvWhName) {
        this.rootView = rootView;
        this.btnMaps = btnMaps;
        this.cvWh = cvWh;
        this.ivWh = ivWh;
        this.llWarehouse = llWarehouse;
        this.tvBikes = tvBikes;
        this.tvTimings = tvTimings;
        this.tvWhAddress = tvWhAddress;
        this.tvWhName = tvWhName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row is detached and gets default layout parameters; the caller attaches
     * getRoot() itself.
     */
    public static LtrWarehouseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends its layout parameters to the inflated row. Attaching is done separately with
     * addView, because inflate with attach set to true would return parent instead of the row. A
     * true attachToParent with a null parent fails at addView.
     */
    public static LtrWarehouseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.ltr_warehouse_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup that returns null breaks out of the labeled block. For example, a row with
     * everything but tv_timings breaks on the sixth check, so tv_wh_address and tv_wh_name are
     * never searched and the message names tv_timings.
     */
    public static LtrWarehouseItemBinding bind(View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_maps;
            MaterialButton btnMaps = ViewBindings.findChildViewById(rootView, id);
            if (btnMaps == null) {
                break missingId;
            }

            id = R.id.cv_wh;
            // Each lookup reaches views at any depth below the root. Moving a view into the card
            // or another container keeps it findable under the same id.
            CardView cvWh = ViewBindings.findChildViewById(rootView, id);
            if (cvWh == null) {
                break missingId;
            }

            id = R.id.iv_wh;
            AppCompatImageView ivWh = ViewBindings.findChildViewById(rootView, id);
            if (ivWh == null) {
                break missingId;
            }

            id = R.id.ll_warehouse;
            LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (llWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_bikes;
            AppCompatTextView tvBikes = ViewBindings.findChildViewById(rootView, id);
            if (tvBikes == null) {
                break missingId;
            }

            id = R.id.tv_timings;
            AppCompatTextView tvTimings = ViewBindings.findChildViewById(rootView, id);
            if (tvTimings == null) {
                break missingId;
            }

            id = R.id.tv_wh_address;
            AppCompatTextView tvWhAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvWhAddress == null) {
                break missingId;
            }

            id = R.id.tv_wh_name;
            AppCompatTextView tvWhName = ViewBindings.findChildViewById(rootView, id);
            if (tvWhName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; a root of another class raises ClassCastException
            // here.
            return new LtrWarehouseItemBinding((LinearLayout) rootView, btnMaps, cvWh, ivWh, llWarehouse,
                    tvBikes, tvTimings, tvWhAddress, tvWhName);
        }
        // Runs only after a break; id holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
