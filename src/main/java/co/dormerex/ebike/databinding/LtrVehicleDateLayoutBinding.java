/*
 * Connects the views of the ltr_vehicle_date layout to typed fields, so callers do not need
 * repeated findViewById calls. Either inflate method builds the view tree and passes it to bind.
 * bind resolves each required child by id in a fixed order, wraps the two title sections in nested
 * LtrTitleLayoutBinding objects, and returns an instance whose fields are all set. If any lookup
 * fails, bind throws rather than returning a partial binding.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class LtrVehicleDateLayoutBinding implements ViewBinding {

    public final FontsButton btnProceed;

    /**
     * Holds a nested binding, not a view; its getRoot() gives the included title view.
     */
    public final LtrTitleLayoutBinding dateTitleLayout;

    public final LinearLayout llDates;

    public final RecyclerView rvTime;

    public final LtrTitleLayoutBinding timeTitleLayout;
    /**
     * Kept private and exposed through getRoot(). It is typed as RelativeLayout because bind casts
     * the layout root to that class.
     */
    private final RelativeLayout rootView;
    private LtrVehicleDateLayoutBinding(RelativeLayout rootView, FontsButton btnProceed,
                                        LtrTitleLayoutBinding dateTitleLayout, LinearLayout llDates, RecyclerView rvTime,
                                        LtrTitleLayoutBinding timeTitleLayout) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.dateTitleLayout = dateTitleLayout;
        this.llDates = llDates;
        this.rvTime = rvTime;
        this.timeTitleLayout = timeTitleLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LtrVehicleDateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false, so parent only supplies layout parameters,
     * and it is then added by hand. inflate with attach set to true would return parent rather
     * than the layout root that bind needs. parent must not be null when attachToParent is true.
     */
    public static LtrVehicleDateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ltr_vehicle_date_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first missing view, so only that one is reported.
     * For example, if ll_dates is absent, id still holds R.id.ll_dates at the break and the
     * exception names that resource. A root that is not a RelativeLayout fails with
     * ClassCastException at the constructor call.
     */
    public static LtrVehicleDateLayoutBinding bind(View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_proceed;
            FontsButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.date_title_layout;
            View dateTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateTitleLayout == null) {
                break missingId;
            }
            // The found view is wrapped at once, so LtrTitleLayoutBinding.bind runs before this
            // method's remaining lookups.
            LtrTitleLayoutBinding binding_dateTitleLayout = LtrTitleLayoutBinding.bind(dateTitleLayout);

            id = R.id.ll_dates;
            LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
            if (llDates == null) {
                break missingId;
            }

            id = R.id.rv_time;
            RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
            if (rvTime == null) {
                break missingId;
            }

            id = R.id.time_title_layout;
            View timeTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeTitleLayout == null) {
                break missingId;
            }
            LtrTitleLayoutBinding binding_timeTitleLayout = LtrTitleLayoutBinding.bind(timeTitleLayout);

            return new LtrVehicleDateLayoutBinding((RelativeLayout) rootView, btnProceed,
                    binding_dateTitleLayout, llDates, rvTime, binding_timeTitleLayout);
        }
        // Reached only through a break, after id was set to the id of the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
