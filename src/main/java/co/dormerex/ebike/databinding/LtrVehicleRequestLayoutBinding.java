/*
 * Holds typed references to the views of the ltr_vehicle_request_layout layout, so callers use
 * fields instead of repeated findViewById calls. Callers get an instance in one of two ways:
 * inflate builds the layout and passes the new root to bind, or bind is called directly on a tree
 * that is already inflated. bind looks up each id in a fixed order and wraps some found views in
 * LtrPaymentTitleBinding. It constructs the object only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. Once built, the object never changes, because all its
 * references are final and point into the one view tree under the root.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

/**
 * Implements the androidx ViewBinding interface, whose single required method is getRoot. The
 * constructor is private, so instances come only from bind, either directly or through inflate.
 */
public final class LtrVehicleRequestLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the root it is given to RelativeLayout before
   * storing it here, and getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBookPayment;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cvWh;

  /**
   * This field is typed only as View, so callers get just the base View API for initial_divider.
   * bind accepts any view class under that id.
   */
  @NonNull
  public final View initialDivider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHelmet;

  @NonNull
  public final AppCompatImageView ivKey;

  @NonNull
  public final AppCompatImageView ivVehicleImage;

  @NonNull
  public final AppCompatImageView ivWh;

  @NonNull
  public final LinearLayout llApplyCoupon;

  @NonNull
  public final LinearLayout llBooking;

  @NonNull
  public final LinearLayout llDiscountLayout;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final LinearLayout llFareDetails;

  @NonNull
  public final LinearLayout llFareLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final LinearLayout llRecurring;

  @NonNull
  public final RelativeLayout rlExtend;

  @NonNull
  public final RelativeLayout rlExtendTitle;

  @NonNull
  public final RelativeLayout rlFooterPay;

  @NonNull
  public final RelativeLayout rlInitialFare;

  @NonNull
  public final RelativeLayout rlRecurring;

  @NonNull
  public final RelativeLayout rlRecurringTitle;

  /**
   * This class sets no adapter or layout manager on this RecyclerView, so configuring it is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRecurring;

  /**
   * This field holds an LtrPaymentTitleBinding rather than a view. bind passes the view found
   * under tv_base_fare to LtrPaymentTitleBinding.bind and stores the result, so callers reach the
   * inner views through this object. Every other field of type LtrPaymentTitleBinding below is
   * filled the same way.
   */
  @NonNull
  public final LtrPaymentTitleBinding tvBaseFare;

  @NonNull
  public final AppCompatTextView tvBook;

  @NonNull
  public final AppCompatTextView tvBookAmount;

  @NonNull
  public final AppCompatTextView tvBookAmountMsg;

  @NonNull
  public final AppCompatTextView tvBooking;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final LtrPaymentTitleBinding tvDuration;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final LtrPaymentTitleBinding tvExtendedDuration;

  @NonNull
  public final AppCompatTextView tvFareDetails;

  @NonNull
  public final LtrPaymentTitleBinding tvGrandTotal;

  @NonNull
  public final LtrPaymentTitleBinding tvGst;

  @NonNull
  public final LtrPaymentTitleBinding tvHandling;

  @NonNull
  public final AppCompatTextView tvInitialAmount;

  @NonNull
  public final LtrPaymentTitleBinding tvLtrCharges;

  @NonNull
  public final AppCompatTextView tvLtrDetails;

  @NonNull
  public final AppCompatTextView tvLtrTerms;

  @NonNull
  public final AppCompatTextView tvPackage;

  @NonNull
  public final AppCompatTextView tvPaidDetails;

  @NonNull
  public final LtrPaymentTitleBinding tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvPickupLocation;

  @NonNull
  public final AppCompatTextView tvRecurringDetails;

  @NonNull
  public final LtrPaymentTitleBinding tvRemDuration;

  @NonNull
  public final LtrPaymentTitleBinding tvSecurityDeposit;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateLabel;

  @NonNull
  public final LtrPaymentTitleBinding tvSubtotal;

  @NonNull
  public final LtrPaymentTitleBinding tvTotal;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final AppCompatTextView tvVehicleSpeed;

  @NonNull
  public final AppCompatTextView tvVehicleTitle;

  @NonNull
  public final AppCompatTextView tvWhAddress;

  @NonNull
  public final AppCompatTextView tvWhMap;

  @NonNull
  public final AppCompatTextView tvWhName;

  /**
   * The parameter order must match the call at the end of bind exactly. Many parameters share a
   * type, so swapping two of them would still compile but would bind the wrong view to a field.
   */
  private LtrVehicleRequestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBookPayment, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cvWh, @NonNull View initialDivider, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivHelmet, @NonNull AppCompatImageView ivKey,
      @NonNull AppCompatImageView ivVehicleImage, @NonNull AppCompatImageView ivWh,
      @NonNull LinearLayout llApplyCoupon, @NonNull LinearLayout llBooking,
      @NonNull LinearLayout llDiscountLayout, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llExtend, @NonNull LinearLayout llFareDetails,
      @NonNull LinearLayout llFareLayout, @NonNull LinearLayout llInfoLayout,
      @NonNull LinearLayout llPickup, @NonNull LinearLayout llRecurring,
      @NonNull RelativeLayout rlExtend, @NonNull RelativeLayout rlExtendTitle,
      @NonNull RelativeLayout rlFooterPay, @NonNull RelativeLayout rlInitialFare,
      @NonNull RelativeLayout rlRecurring, @NonNull RelativeLayout rlRecurringTitle,
      @NonNull RecyclerView rvRecurring, @NonNull LtrPaymentTitleBinding tvBaseFare,
      @NonNull AppCompatTextView tvBook, @NonNull AppCompatTextView tvBookAmount,
      @NonNull AppCompatTextView tvBookAmountMsg, @NonNull AppCompatTextView tvBooking,
      @NonNull AppCompatTextView tvBookingDate, @NonNull AppCompatTextView tvBookingId,
      @NonNull AppCompatTextView tvCancel, @NonNull LtrPaymentTitleBinding tvDuration,
      @NonNull AppCompatTextView tvEndDate,
      @NonNull LtrPaymentTitleBinding tvExtendedDuration, @NonNull AppCompatTextView tvFareDetails,
      @NonNull LtrPaymentTitleBinding tvGrandTotal, @NonNull LtrPaymentTitleBinding tvGst,
      @NonNull LtrPaymentTitleBinding tvHandling, @NonNull AppCompatTextView tvInitialAmount,
      @NonNull LtrPaymentTitleBinding tvLtrCharges, @NonNull AppCompatTextView tvLtrDetails,
      @NonNull AppCompatTextView tvLtrTerms, @NonNull AppCompatTextView tvPackage,
      @NonNull AppCompatTextView tvPaidDetails, @NonNull LtrPaymentTitleBinding tvPaymentMode,
      @NonNull AppCompatTextView tvPickupLocation, @NonNull AppCompatTextView tvRecurringDetails,
      @NonNull LtrPaymentTitleBinding tvRemDuration,
      @NonNull LtrPaymentTitleBinding tvSecurityDeposit, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartDateLabel, @NonNull LtrPaymentTitleBinding tvSubtotal,
      @NonNull LtrPaymentTitleBinding tvTotal, @NonNull AppCompatTextView tvVehicle,
      @NonNull AppCompatTextView tvVehicleSpeed, @NonNull AppCompatTextView tvVehicleTitle,
      @NonNull AppCompatTextView tvWhAddress, @NonNull AppCompatTextView tvWhMap,
      @NonNull AppCompatTextView tvWhName) {
    // These are plain assignments with no checks of their own; bind has already verified that
    // every argument is non-null.
    this.rootView = rootView;
    this.btnBookPayment = btnBookPayment;
    this.btnSubmit = btnSubmit;
    this.cvWh = cvWh;
    this.initialDivider = initialDivider;
    this.ivArrow = ivArrow;
    this.ivHelmet = ivHelmet;
    this.ivKey = ivKey;
    this.ivVehicleImage = ivVehicleImage;
    this.ivWh = ivWh;
    this.llApplyCoupon = llApplyCoupon;
    this.llBooking = llBooking;
    this.llDiscountLayout = llDiscountLayout;
    this.llEndDate = llEndDate;
    this.llExtend = llExtend;
    this.llFareDetails = llFareDetails;
    this.llFareLayout = llFareLayout;
    this.llInfoLayout = llInfoLayout;
    this.llPickup = llPickup;
    this.llRecurring = llRecurring;
    this.rlExtend = rlExtend;
    this.rlExtendTitle = rlExtendTitle;
    this.rlFooterPay = rlFooterPay;
    this.rlInitialFare = rlInitialFare;
    this.rlRecurring = rlRecurring;
    this.rlRecurringTitle = rlRecurringTitle;
    this.rvRecurring = rvRecurring;
    this.tvBaseFare = tvBaseFare;
    this.tvBook = tvBook;
    this.tvBookAmount = tvBookAmount;
    this.tvBookAmountMsg = tvBookAmountMsg;
    this.tvBooking = tvBooking;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingId = tvBookingId;
    this.tvCancel = tvCancel;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvExtendedDuration = tvExtendedDuration;
    this.tvFareDetails = tvFareDetails;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGst = tvGst;
    this.tvHandling = tvHandling;
    this.tvInitialAmount = tvInitialAmount;
    this.tvLtrCharges = tvLtrCharges;
    this.tvLtrDetails = tvLtrDetails;
    this.tvLtrTerms = tvLtrTerms;
    this.tvPackage = tvPackage;
    this.tvPaidDetails = tvPaidDetails;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPickupLocation = tvPickupLocation;
    this.tvRecurringDetails = tvRecurringDetails;
    this.tvRemDuration = tvRemDuration;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.tvVehicle = tvVehicle;
    this.tvVehicleSpeed = tvVehicleSpeed;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvWhAddress = tvWhAddress;
    this.tvWhMap = tvWhMap;
    this.tvWhName = tvWhName;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers
   * need no cast. The returned view is the one to place on screen, for example by passing it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a convenience overload for a root that is not placed in any container yet.
   */
  @NonNull
  public static LtrVehicleRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container. Passing false means the
    // parent.addView branch in the other overload is never reached from here, so the null parent
    // never causes a NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used for layout params even when attachToParent is false; the caller can
   * then add the root later itself.
   */
  @NonNull
  public static LtrVehicleRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With false,
    // LayoutInflater returns the inflated root itself, which bind needs; with true it would return
    // parent instead. Passing parent still lets the inflater build layout params for the root from
    // the parent's type.
    View root = inflater.inflate(R.layout.ltr_vehicle_request_layout, parent, false);
    // Attachment is done by hand after inflation. parent is marked @Nullable, but when
    // attachToParent is true it must be non-null, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the root has already been added to parent when
    // the exception is thrown. Example: inflate(inflater, container, true) adds the new
    // RelativeLayout to container and returns a binding whose getRoot is that RelativeLayout, not
    // container.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all the required ids, not
   * only one made by inflate. Each call returns a new binding, so calling it twice on the same
   * root gives two objects that reference the same views.
   */
  @NonNull
  public static LtrVehicleRequestLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is declared outside the labeled block because it must still hold the last id tried after
    // a break leaves the block. The block ends in a return, so the code after it runs only when
    // some break fired.
    missingId: {
      id = R.id.btn_book_payment;
      // findChildViewById returns null when no view with this id is found. Its result is assigned
      // straight to the declared type through a generic return, so a view of another class under
      // this id fails with ClassCastException here rather than with the missing-id message.
      AppCompatButton btnBookPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookPayment == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if btn_book_payment and btn_submit are found but cv_wh is not, id last held
      // R.id.cv_wh, so the message names cv_wh. Later ids such as tv_wh_name are never looked up,
      // even if they are also missing.
      id = R.id.cv_wh;
      CardView cvWh = ViewBindings.findChildViewById(rootView, id);
      if (cvWh == null) {
        break missingId;
      }

      id = R.id.initial_divider;
      // This lookup uses plain View, matching the field type, so any view class placed under
      // initial_divider passes.
      View initialDivider = ViewBindings.findChildViewById(rootView, id);
      if (initialDivider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_helmet;
      AppCompatImageView ivHelmet = ViewBindings.findChildViewById(rootView, id);
      if (ivHelmet == null) {
        break missingId;
      }

      id = R.id.iv_key;
      AppCompatImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_image;
      AppCompatImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.iv_wh;
      AppCompatImageView ivWh = ViewBindings.findChildViewById(rootView, id);
      if (ivWh == null) {
        break missingId;
      }

      id = R.id.ll_apply_coupon;
      LinearLayout llApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_booking;
      LinearLayout llBooking = ViewBindings.findChildViewById(rootView, id);
      if (llBooking == null) {
        break missingId;
      }

      id = R.id.ll_discount_layout;
      LinearLayout llDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountLayout == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_extend;
      LinearLayout llExtend = ViewBindings.findChildViewById(rootView, id);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.ll_fare_details;
      LinearLayout llFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFareDetails == null) {
        break missingId;
      }

      id = R.id.ll_fare_layout;
      LinearLayout llFareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFareLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_pickup;
      LinearLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.ll_recurring;
      LinearLayout llRecurring = ViewBindings.findChildViewById(rootView, id);
      if (llRecurring == null) {
        break missingId;
      }

      id = R.id.rl_extend;
      RelativeLayout rlExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.rl_extend_title;
      RelativeLayout rlExtendTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlExtendTitle == null) {
        break missingId;
      }

      id = R.id.rl_footer_pay;
      RelativeLayout rlFooterPay = ViewBindings.findChildViewById(rootView, id);
      if (rlFooterPay == null) {
        break missingId;
      }

      id = R.id.rl_initial_fare;
      RelativeLayout rlInitialFare = ViewBindings.findChildViewById(rootView, id);
      if (rlInitialFare == null) {
        break missingId;
      }

      id = R.id.rl_recurring;
      RelativeLayout rlRecurring = ViewBindings.findChildViewById(rootView, id);
      if (rlRecurring == null) {
        break missingId;
      }

      id = R.id.rl_recurring_title;
      RelativeLayout rlRecurringTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRecurringTitle == null) {
        break missingId;
      }

      id = R.id.rv_recurring;
      // Only presence is checked here; an empty RecyclerView with no adapter passes just as well.
      RecyclerView rvRecurring = ViewBindings.findChildViewById(rootView, id);
      if (rvRecurring == null) {
        break missingId;
      }

      id = R.id.tv_base_fare;
      // The found view is kept as a plain View because it is not stored directly; only its
      // LtrPaymentTitleBinding wrapper reaches the constructor.
      View tvBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFare == null) {
        break missingId;
      }
      // This wrap runs as soon as the view is found, before later ids are checked. If
      // LtrPaymentTitleBinding.bind throws, the exception leaves this method at once and skips the
      // missing-id message below.
      LtrPaymentTitleBinding binding_tvBaseFare = LtrPaymentTitleBinding.bind(tvBaseFare);

      id = R.id.tv_book;
      AppCompatTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_amount;
      AppCompatTextView tvBookAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAmount == null) {
        break missingId;
      }

      id = R.id.tv_book_amount_msg;
      AppCompatTextView tvBookAmountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAmountMsg == null) {
        break missingId;
      }

      id = R.id.tv_booking;
      AppCompatTextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      AppCompatTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      AppCompatTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      View tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      // This is the same wrap step as for tv_base_fare. The constructor receives the local
      // binding_tvDuration, not the View tvDuration, and the same naming pattern holds for each
      // wrapped id after this.
      LtrPaymentTitleBinding binding_tvDuration = LtrPaymentTitleBinding.bind(tvDuration);

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_extended_duration;
      View tvExtendedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedDuration == null) {
        break missingId;
      }
      // The wrapper is created right after its own null check, so a wrap that fails here stops
      // bind before tv_fare_details and the later ids are examined.
      LtrPaymentTitleBinding binding_tvExtendedDuration = LtrPaymentTitleBinding.bind(tvExtendedDuration);

      id = R.id.tv_fare_details;
      AppCompatTextView tvFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFareDetails == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      View tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvGrandTotal = LtrPaymentTitleBinding.bind(tvGrandTotal);

      id = R.id.tv_gst;
      View tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvGst = LtrPaymentTitleBinding.bind(tvGst);

      id = R.id.tv_handling;
      View tvHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvHandling == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvHandling = LtrPaymentTitleBinding.bind(tvHandling);

      id = R.id.tv_initial_amount;
      AppCompatTextView tvInitialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialAmount == null) {
        break missingId;
      }

      id = R.id.tv_ltr_charges;
      View tvLtrCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrCharges == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvLtrCharges = LtrPaymentTitleBinding.bind(tvLtrCharges);

      id = R.id.tv_ltr_details;
      AppCompatTextView tvLtrDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrDetails == null) {
        break missingId;
      }

      id = R.id.tv_ltr_terms;
      AppCompatTextView tvLtrTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrTerms == null) {
        break missingId;
      }

      id = R.id.tv_package;
      AppCompatTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_paid_details;
      AppCompatTextView tvPaidDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidDetails == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      View tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }
      // This wraps like the others. The field exposes only the wrapper, so code that needs the raw
      // view under tv_payment_mode has to get it through that binding.
      LtrPaymentTitleBinding binding_tvPaymentMode = LtrPaymentTitleBinding.bind(tvPaymentMode);

      id = R.id.tv_pickup_location;
      AppCompatTextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tv_recurring_details;
      AppCompatTextView tvRecurringDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringDetails == null) {
        break missingId;
      }

      id = R.id.tv_rem_duration;
      View tvRemDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemDuration == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvRemDuration = LtrPaymentTitleBinding.bind(tvRemDuration);

      id = R.id.tv_security_deposit;
      View tvSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvSecurityDeposit = LtrPaymentTitleBinding.bind(tvSecurityDeposit);

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_label;
      AppCompatTextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      View tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }
      // tv_subtotal and tv_total below are wrapped exactly like the other fare rows. Each is a
      // separate view found by its own id, even though all share the LtrPaymentTitleBinding type.
      LtrPaymentTitleBinding binding_tvSubtotal = LtrPaymentTitleBinding.bind(tvSubtotal);

      id = R.id.tv_total;
      View tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }
      LtrPaymentTitleBinding binding_tvTotal = LtrPaymentTitleBinding.bind(tvTotal);

      id = R.id.tv_vehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_speed;
      AppCompatTextView tvVehicleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      AppCompatTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_wh_address;
      AppCompatTextView tvWhAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWhAddress == null) {
        break missingId;
      }

      id = R.id.tv_wh_map;
      AppCompatTextView tvWhMap = ViewBindings.findChildViewById(rootView, id);
      if (tvWhMap == null) {
        break missingId;
      }

      // This is the last lookup. Adding another required view means adding a lookup block here, a
      // field, a constructor parameter and an argument in the call below, all kept in matching
      // order.
      id = R.id.tv_wh_name;
      AppCompatTextView tvWhName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhName == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The cast to
      // RelativeLayout is the final check: a root of another type fails here with
      // ClassCastException after all the lookups, not with the missing-id message.
      return new LtrVehicleRequestLayoutBinding((RelativeLayout) rootView, btnBookPayment,
          btnSubmit, cvWh, initialDivider, ivArrow, ivHelmet, ivKey, ivVehicleImage, ivWh,
          llApplyCoupon, llBooking, llDiscountLayout, llEndDate, llExtend, llFareDetails,
          llFareLayout, llInfoLayout, llPickup, llRecurring, rlExtend, rlExtendTitle, rlFooterPay,
          rlInitialFare, rlRecurring, rlRecurringTitle, rvRecurring, binding_tvBaseFare, tvBook,
          tvBookAmount, tvBookAmountMsg, tvBooking, tvBookingDate, tvBookingId, tvCancel,
          binding_tvDuration, tvEndDate, binding_tvExtendedDuration, tvFareDetails,
          binding_tvGrandTotal, binding_tvGst, binding_tvHandling, tvInitialAmount,
          binding_tvLtrCharges, tvLtrDetails, tvLtrTerms, tvPackage, tvPaidDetails,
          binding_tvPaymentMode, tvPickupLocation, tvRecurringDetails, binding_tvRemDuration,
          binding_tvSecurityDeposit, tvStartDate, tvStartDateLabel, binding_tvSubtotal,
          binding_tvTotal, tvVehicle, tvVehicleSpeed, tvVehicleTitle, tvWhAddress, tvWhMap,
          tvWhName);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "co.dormerex.ebike:id/btn_submit", and that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, so a layout
    // missing a required view fails when bind is called instead of handing back a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
