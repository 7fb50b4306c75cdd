/*
 * Binds the ltr_vehicle_selection layout, whose ConstraintLayout root holds a proceed button and a
 * vehicle list. Either inflate method builds the tree and passes it to bind. bind needs both
 * children and throws with the missing id's name if either is absent.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class LtrVehicleSelectionLayoutBinding implements ViewBinding {

    /**
     * Looked up by R.id.btn_proceed within this root only, so the same id used in other layouts
     * does not interfere.
     */
    public final FontsButton btnProceed;

    public final RecyclerView rvLtrVehicles;
    private final ConstraintLayout rootView;
    private LtrVehicleSelectionLayoutBinding(ConstraintLayout rootView, FontsButton btnProceed,
                                             RecyclerView rvLtrVehicles) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.rvLtrVehicles = rvLtrVehicles;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LtrVehicleSelectionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached with addView after inflating with attach set to false, because inflate
     * would otherwise return parent rather than this layout's root. parent must not be null when
     * attachToParent is true.
     */
    public static LtrVehicleSelectionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.ltr_vehicle_selection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If btn_proceed is missing, rv_ltr_vehicles is never searched and the exception names
     * btn_proceed.
     */
    public static LtrVehicleSelectionLayoutBinding bind(View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_proceed;
            FontsButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.rv_ltr_vehicles;
            RecyclerView rvLtrVehicles = ViewBindings.findChildViewById(rootView, id);
            if (rvLtrVehicles == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a root of another class fails this cast with
            // ClassCastException.
            return new LtrVehicleSelectionLayoutBinding((ConstraintLayout) rootView, btnProceed,
                    rvLtrVehicles);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
