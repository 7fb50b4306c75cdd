/*
 * Binds the newer ride summary layout to typed fields. Besides plain views, it holds two kinds of
 * nested binding made for included sub-layouts: one for a coupon block and one used twice, for the
 * start-time and end-time rows. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the twenty-seven required children in a fixed order and wraps each included
 * root in its own binding as soon as it is found. A complete binding is returned only when every
 * lookup succeeds; otherwise an exception names the first id that could not be found.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentRideSummeryNewBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout because bind casts the inflated root to that class;
     * callers get it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as plain View, like the other three dividers, so whatever class the layout uses for
     * them passes the lookup's cast.
     */
    @NonNull
    public final View bookingDivider;
    @NonNull
    public final FontsButton btnMakePayment;
    @NonNull
    public final View depositDivider;
    @NonNull
    public final View discountDivider;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivFareInfo;
    @NonNull
    public final LinearLayout llBookingLayout;
    /**
     * Holds a nested binding rather than a view. The coupon block's children are reached through
     * this object, whose own root is the view found under ll_coupon_layout.
     */
    @NonNull
    public final CouponItemLayoutBinding llCouponLayout;
    @NonNull
    public final LinearLayout llDataLayout;
    @NonNull
    public final LinearLayout llDepositLayout;
    @NonNull
    public final LinearLayout llDiscountLayout;
    /**
     * llEndTime and llStartTime share one binding type but are separate instances, each wrapping
     * its own included row, so changing one row does not touch the other.
     */
    @NonNull
    public final RideSummeryDetailItemBinding llEndTime;
    @NonNull
    public final LinearLayout llInvoice;
    @NonNull
    public final LinearLayout llMapLayout;
    @NonNull
    public final RideSummeryDetailItemBinding llStartTime;
    @NonNull
    public final ImageView progressIv;
    @NonNull
    public final FontsTextView rideStatusLabel;
    @NonNull
    public final FontsTextView rideStatusTv;
    @NonNull
    public final RelativeLayout rlBikeType;
    @NonNull
    public final RelativeLayout rlJourneyType;
    @NonNull
    public final RelativeLayout rlTotalPauseTime;
    @NonNull
    public final RelativeLayout rlTotalRideTime;
    @NonNull
    public final LinearLayout totalJourneyLayout;
    @NonNull
    public final LinearLayout totalTimeLayout;
    @NonNull
    public final FontsTextView tvBookingId;
    @NonNull
    public final FontsTextView tvFareDetails;
    @NonNull
    public final FontsTextView tvTotalJourneyTime;

    /**
     * Private, so bind is the only caller. Three of its arguments are nested bindings built in
     * bind rather than views taken straight from the tree.
     */
    private FragmentRideSummeryNewBinding(@NonNull RelativeLayout rootView, @NonNull View bookingDivider, @NonNull FontsButton btnMakePayment, @NonNull View depositDivider, @NonNull View discountDivider, @NonNull View divider, @NonNull ImageView ivFareInfo, @NonNull LinearLayout llBookingLayout, @NonNull CouponItemLayoutBinding llCouponLayout, @NonNull LinearLayout llDataLayout, @NonNull LinearLayout llDepositLayout, @NonNull LinearLayout llDiscountLayout, @NonNull RideSummeryDetailItemBinding llEndTime, @NonNull LinearLayout llInvoice, @NonNull LinearLayout llMapLayout, @NonNull RideSummeryDetailItemBinding llStartTime, @NonNull ImageView progressIv, @NonNull FontsTextView rideStatusLabel, @NonNull FontsTextView rideStatusTv, @NonNull RelativeLayout rlBikeType, @NonNull RelativeLayout rlJourneyType, @NonNull RelativeLayout rlTotalPauseTime, @NonNull RelativeLayout rlTotalRideTime, @NonNull LinearLayout totalJourneyLayout, @NonNull LinearLayout totalTimeLayout, @NonNull FontsTextView tvBookingId, @NonNull FontsTextView tvFareDetails, @NonNull FontsTextView tvTotalJourneyTime) {
        this.rootView = rootView;
        this.bookingDivider = bookingDivider;
        this.btnMakePayment = btnMakePayment;
        this.depositDivider = depositDivider;
        this.discountDivider = discountDivider;
        this.divider = divider;
        this.ivFareInfo = ivFareInfo;
        this.llBookingLayout = llBookingLayout;
        this.llCouponLayout = llCouponLayout;
        this.llDataLayout = llDataLayout;
        this.llDepositLayout = llDepositLayout;
        this.llDiscountLayout = llDiscountLayout;
        this.llEndTime = llEndTime;
        this.llInvoice = llInvoice;
        this.llMapLayout = llMapLayout;
        this.llStartTime = llStartTime;
        this.progressIv = progressIv;
        this.rideStatusLabel = rideStatusLabel;
        this.rideStatusTv = rideStatusTv;
        this.rlBikeType = rlBikeType;
        this.rlJourneyType = rlJourneyType;
        this.rlTotalPauseTime = rlTotalPauseTime;
        this.rlTotalRideTime = rlTotalRideTime;
        this.totalJourneyLayout = totalJourneyLayout;
        this.totalTimeLayout = totalTimeLayout;
        this.tvBookingId = tvBookingId;
        this.tvFareDetails = tvFareDetails;
        this.tvTotalJourneyTime = tvTotalJourneyTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRideSummeryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout params come only from its
        // own layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRideSummeryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent is used only for layout params, and
        // the addView below attaches the root by hand, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ride_summery_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the inflated root, not the parent, so all lookups are scoped to this layout
        // even after it has been attached.
        return bind(root);
    }

    @NonNull
    public static FragmentRideSummeryNewBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported below.
        int id;
        // Every step writes its id before searching, so breaking out of this block leaves id
        // naming the first missing view. For example, if the first six views are found but
        // ll_booking_layout is absent, the seventh check breaks with id equal to
        // R.id.ll_booking_layout, and none of the twenty later ids are checked.
        missingId: {
            id = R.id.booking_divider;
            // The first of twenty-seven lookups; as a plain View it matches whatever class the
            // view has.
            View bookingDivider = ViewBindings.findChildViewById(rootView, id);
            if (bookingDivider == null) {
                break missingId;
            }

            id = R.id.btn_make_payment;
            // The generic lookup casts to the variable's type, so a view with this id that is not
            // a FontsButton throws ClassCastException instead of breaking out.
            FontsButton btnMakePayment = ViewBindings.findChildViewById(rootView, id);
            if (btnMakePayment == null) {
                break missingId;
            }

            id = R.id.deposit_divider;
            View depositDivider = ViewBindings.findChildViewById(rootView, id);
            if (depositDivider == null) {
                break missingId;
            }

            id = R.id.discount_divider;
            View discountDivider = ViewBindings.findChildViewById(rootView, id);
            if (discountDivider == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_fare_info;
            ImageView ivFareInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivFareInfo == null) {
                break missingId;
            }

            id = R.id.ll_booking_layout;
            LinearLayout llBookingLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBookingLayout == null) {
                break missingId;
            }

            id = R.id.ll_coupon_layout;
            // Looked up as a plain View because the included layout's root type is handled by the
            // nested binding below, not checked here.
            View llCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCouponLayout == null) {
                break missingId;
            }
            // The nested bind runs right away, before any later lookup. Any exception it raises
            // passes straight out of this method and skips the missing-id report at the end.
            CouponItemLayoutBinding llCouponLayoutBinding = CouponItemLayoutBinding.bind(llCouponLayout);

            id = R.id.ll_data_layout;
            LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDataLayout == null) {
                break missingId;
            }

            id = R.id.ll_deposit_layout;
            LinearLayout llDepositLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDepositLayout == null) {
                break missingId;
            }

            id = R.id.ll_discount_layout;
            LinearLayout llDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDiscountLayout == null) {
                break missingId;
            }

            id = R.id.ll_end_time;
            // Found as a plain View and wrapped right after the check, following the same pattern
            // as the coupon include.
            View llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }
            // The end-time row is wrapped before ll_invoice, ll_map_layout and ll_start_time are
            // even looked up, so those lookups are skipped if this bind fails.
            RideSummeryDetailItemBinding llEndTimeBinding = RideSummeryDetailItemBinding.bind(llEndTime);

            id = R.id.ll_invoice;
            LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
            if (llInvoice == null) {
                break missingId;
            }

            id = R.id.ll_map_layout;
            LinearLayout llMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMapLayout == null) {
                break missingId;
            }

            id = R.id.ll_start_time;
            View llStartTime = ViewBindings.findChildViewById(rootView, id);
            if (llStartTime == null) {
                break missingId;
            }
            // A second, independent binding of the same type, wrapping the start-time row found
            // just above.
            RideSummeryDetailItemBinding llStartTimeBinding = RideSummeryDetailItemBinding.bind(llStartTime);

            id = R.id.progress_iv;
            ImageView progressIv = ViewBindings.findChildViewById(rootView, id);
            if (progressIv == null) {
                break missingId;
            }

            id = R.id.ride_status_label;
            FontsTextView rideStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (rideStatusLabel == null) {
                break missingId;
            }

            id = R.id.ride_status_tv;
            FontsTextView rideStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (rideStatusTv == null) {
                break missingId;
            }

            id = R.id.rl_bike_type;
            RelativeLayout rlBikeType = ViewBindings.findChildViewById(rootView, id);
            if (rlBikeType == null) {
                break missingId;
            }

            id = R.id.rl_journey_type;
            RelativeLayout rlJourneyType = ViewBindings.findChildViewById(rootView, id);
            if (rlJourneyType == null) {
                break missingId;
            }

            id = R.id.rl_total_pause_time;
            // One of four RelativeLayout lookups that run after the nested bindings; a wrong class
            // here fails the cast rather than the null check.
            RelativeLayout rlTotalPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTotalPauseTime == null) {
                break missingId;
            }

            id = R.id.rl_total_ride_time;
            RelativeLayout rlTotalRideTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTotalRideTime == null) {
                break missingId;
            }

            id = R.id.total_journey_layout;
            LinearLayout totalJourneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalJourneyLayout == null) {
                break missingId;
            }

            id = R.id.total_time_layout;
            LinearLayout totalTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeLayout == null) {
                break missingId;
            }

            id = R.id.tv_booking_id;
            FontsTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingId == null) {
                break missingId;
            }

            id = R.id.tv_fare_details;
            FontsTextView tvFareDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvFareDetails == null) {
                break missingId;
            }

            id = R.id.tv_total_journey_time;
            // The last of the twenty-seven lookups; if it succeeds, every required child was
            // found.
            FontsTextView tvTotalJourneyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalJourneyTime == null) {
                break missingId;
            }

            // The three nested bindings are passed here, not their raw views. The root is cast
            // only at this point, so a root that is not a RelativeLayout fails with
            // ClassCastException after all children were found.
            return new FragmentRideSummeryNewBinding((RelativeLayout) rootView, bookingDivider,
                    btnMakePayment, depositDivider, discountDivider, divider, ivFareInfo,
                    llBookingLayout, llCouponLayoutBinding, llDataLayout, llDepositLayout,
                    llDiscountLayout, llEndTimeBinding, llInvoice, llMapLayout, llStartTimeBinding,
                    progressIv, rideStatusLabel, rideStatusTv, rlBikeType, rlJourneyType,
                    rlTotalPauseTime, rlTotalRideTime, totalJourneyLayout, totalTimeLayout,
                    tvBookingId, tvFareDetails, tvTotalJourneyTime);
        }
        // Reached only by a break, never after a nested bind throws. getResourceName turns the
        // stored id into a package:id/entry name, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The method either returns a complete binding or throws; it has no path that returns null
        // or a partial result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
