/*
 * Maps the views of the ltr_vehicle_duration layout into one object. inflate builds the tree and
 * hands it to bind. bind resolves ten children in field order; three of them are included title
 * sections that become nested LtrTitleLayoutBinding objects, and the rest are stored as found. The
 * first child that cannot be found ends the binding with a NullPointerException naming its id, so
 * callers can rely on every public field being set. getRoot returns the RelativeLayout that
 * contains them all.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class LtrVehicleDurationLayoutBinding implements ViewBinding {

    public final FontsButton btnProceed;

    /**
     * This field and the other two title-layout fields are nested bindings, reached through their
     * own fields or getRoot().
     */
    public final LtrTitleLayoutBinding durationTitleLayout;

    public final LtrTitleLayoutBinding locTitleLayout;

    /**
     * Stored as an AppCompatSpinner. The layout must declare that class or a subclass, or the
     * assignment of the generic lookup result in bind throws ClassCastException.
     */
    public final AppCompatSpinner paymentMode;

    public final LtrTitleLayoutBinding paymentModeTitleLayout;

    /**
     * A RelativeLayout found by id inside the root, a different view from rootView.
     */
    public final RelativeLayout rlPopularLayout;

    /**
     * Each RecyclerView is only located here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvLtrPackage;

    public final RecyclerView rvLtrPopularPackage;

    public final RecyclerView rvWarehouses;

    public final FontsTextView tvPopularLabel;
    private final RelativeLayout rootView;
    private LtrVehicleDurationLayoutBinding(RelativeLayout rootView, FontsButton btnProceed,
                                            LtrTitleLayoutBinding durationTitleLayout, LtrTitleLayoutBinding locTitleLayout,
                                            AppCompatSpinner paymentMode, LtrTitleLayoutBinding paymentModeTitleLayout, RelativeLayout rlPopularLayout,
                                            RecyclerView rvLtrPackage, RecyclerView rvLtrPopularPackage, RecyclerView rvWarehouses,
                                            FontsTextView tvPopularLabel) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.durationTitleLayout = durationTitleLayout;
        this.locTitleLayout = locTitleLayout;
        this.paymentMode = paymentMode;
        this.paymentModeTitleLayout = paymentModeTitleLayout;
        this.rlPopularLayout = rlPopularLayout;
        this.rvLtrPackage = rvLtrPackage;
        this.rvLtrPopularPackage = rvLtrPopularPackage;
        this.rvWarehouses = rvWarehouses;
        this.tvPopularLabel = tvPopularLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets default layout parameters rather than ones
     * derived from a container.
     */
    public static LtrVehicleDurationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to inflate only for layout parameters, and attaching is left to addView.
     * Attaching inside inflate would return parent rather than the root that bind expects. When
     * attachToParent is true, parent must not be null.
     */
    public static LtrVehicleDurationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.ltr_vehicle_duration_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With ten checks, the earliest missing id wins. If both rv_ltr_package and tv_popular_label
     * are absent, the block breaks at rv_ltr_package, the seventh check, and only that id is
     * reported.
     */
    public static LtrVehicleDurationLayoutBinding bind(View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_proceed;
            FontsButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.duration_title_layout;
            View durationTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (durationTitleLayout == null) {
                break missingId;
            }
            // Each included section is wrapped as soon as it is found, before the next id is
            // checked.
            LtrTitleLayoutBinding binding_durationTitleLayout = LtrTitleLayoutBinding.bind(durationTitleLayout);

            id = R.id.loc_title_layout;
            View locTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (locTitleLayout == null) {
                break missingId;
            }
            LtrTitleLayoutBinding binding_locTitleLayout = LtrTitleLayoutBinding.bind(locTitleLayout);

            id = R.id.payment_mode;
            AppCompatSpinner paymentMode = ViewBindings.findChildViewById(rootView, id);
            if (paymentMode == null) {
                break missingId;
            }

            id = R.id.payment_mode_title_layout;
            View paymentModeTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentModeTitleLayout == null) {
                break missingId;
            }
            LtrTitleLayoutBinding binding_paymentModeTitleLayout = LtrTitleLayoutBinding.bind(paymentModeTitleLayout);

            id = R.id.rl_popular_layout;
            RelativeLayout rlPopularLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlPopularLayout == null) {
                break missingId;
            }

            id = R.id.rv_ltr_package;
            RecyclerView rvLtrPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvLtrPackage == null) {
                break missingId;
            }

            id = R.id.rv_ltr_popular_package;
            RecyclerView rvLtrPopularPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvLtrPopularPackage == null) {
                break missingId;
            }

            id = R.id.rv_warehouses;
            RecyclerView rvWarehouses = ViewBindings.findChildViewById(rootView, id);
            if (rvWarehouses == null) {
                break missingId;
            }

            id = R.id.tv_popular_label;
            FontsTextView tvPopularLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Several parameters share a type,
            // so swapping two RecyclerViews or two title bindings here would still compile but
            // bind the wrong views.
            return new LtrVehicleDurationLayoutBinding((RelativeLayout) rootView, btnProceed,
                    binding_durationTitleLayout, binding_locTitleLayout, paymentMode,
                    binding_paymentModeTitleLayout, rlPopularLayout, rvLtrPackage, rvLtrPopularPackage,
                    rvWarehouses, tvPopularLabel);
        }
        // id still holds the value set just before the failed lookup, so the name matches the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
