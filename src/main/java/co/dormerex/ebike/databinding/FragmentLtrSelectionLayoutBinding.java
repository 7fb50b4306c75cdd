/*
 * Holds typed references to the child views of the fragment_ltr_selection_layout layout, so
 * callers read fields instead of calling findViewById. The two inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each required child by ID and
 * wraps the seven included sub-layouts in their own binding objects. Only after all of that
 * succeeds does it build the instance through the private constructor. If any lookup fails, bind
 * stops there and throws, so a constructed binding has every field set, and the root must be a
 * RelativeLayout because bind casts it to one.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * set once, so the binding stays tied to the single view tree it was built from.
 */
public final class FragmentLtrSelectionLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnNext;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivRecurringInfo;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final TabLayout ltrTabs;

  @NonNull
  public final MaterialRadioButton rbMonthPay;

  @NonNull
  public final MaterialRadioButton rbOnePay;

  @NonNull
  public final View recurringDivider;

  /**
   * Not a plain view: the view found under rl_base_fare_layout is passed to
   * RideSummeryFareItemBinding.bind, and that nested binding is stored here, so the included
   * layout's inner views are reached through this field.
   */
  @NonNull
  public final RideSummeryFareItemBinding rlBaseFareLayout;

  @NonNull
  public final RelativeLayout rlDays;

  @NonNull
  public final RideSummeryFareItemBinding rlDiscountLayout;

  /**
   * Holds a RideSummeryTotalItemBinding rather than the fare-item type used by the neighbouring
   * fare rows, so the grand total and total includes are wired through a different nested binding
   * class.
   */
  @NonNull
  public final RideSummeryTotalItemBinding rlGrandTotalLayout;

  @NonNull
  public final RideSummeryFareItemBinding rlGstLayout;

  @NonNull
  public final RideSummeryFareItemBinding rlHandlingLayout;

  @NonNull
  public final RideSummeryFareItemBinding rlLtrLayout;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPopularLayout;

  @NonNull
  public final RelativeLayout rlRecurringLayout;

  @NonNull
  public final RideSummeryTotalItemBinding rlTotalLayout;

  @NonNull
  public final RecyclerView rvLtrPackage;

  @NonNull
  public final RecyclerView rvLtrPopularPackage;

  @NonNull
  public final RecyclerView rvLtrVehicle;

  @NonNull
  public final FontsTextView tvDate;

  @NonNull
  public final FontsTextView tvDaysLabel;

  @NonNull
  public final FontsTextView tvMonthError;

  @NonNull
  public final FontsTextView tvPaymentCharges;

  @NonNull
  public final FontsTextView tvPaymentType;

  @NonNull
  public final FontsTextView tvPopularLabel;

  @NonNull
  public final FontsTextView tvRecurringAmount;

  @NonNull
  public final FontsTextView tvRecurringCharges;

  @NonNull
  public final FontsTextView tvTerms;

  @NonNull
  public final FontsTextView tvTime;

  @NonNull
  public final FontsTextView tvViewBike;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters arrive in the same order bind passes them. Many share a type such as LinearLayout
   * or FontsTextView, so swapping two in the call would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentLtrSelectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnNext, @NonNull CheckBox cbTerms, @NonNull Spinner daysSpinner,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivRecurringInfo,
      @NonNull LinearLayout llDateLayout, @NonNull LinearLayout llPriceDetails,
      @NonNull LinearLayout llTerms, @NonNull LinearLayout llTimeLayout,
      @NonNull TabLayout ltrTabs, @NonNull MaterialRadioButton rbMonthPay,
      @NonNull MaterialRadioButton rbOnePay, @NonNull View recurringDivider,
      @NonNull RideSummeryFareItemBinding rlBaseFareLayout, @NonNull RelativeLayout rlDays,
      @NonNull RideSummeryFareItemBinding rlDiscountLayout,
      @NonNull RideSummeryTotalItemBinding rlGrandTotalLayout,
      @NonNull RideSummeryFareItemBinding rlGstLayout,
      @NonNull RideSummeryFareItemBinding rlHandlingLayout,
      @NonNull RideSummeryFareItemBinding rlLtrLayout, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlPopularLayout, @NonNull RelativeLayout rlRecurringLayout,
      @NonNull RideSummeryTotalItemBinding rlTotalLayout, @NonNull RecyclerView rvLtrPackage,
      @NonNull RecyclerView rvLtrPopularPackage, @NonNull RecyclerView rvLtrVehicle,
      @NonNull FontsTextView tvDate, @NonNull FontsTextView tvDaysLabel,
      @NonNull FontsTextView tvMonthError, @NonNull FontsTextView tvPaymentCharges,
      @NonNull FontsTextView tvPaymentType, @NonNull FontsTextView tvPopularLabel,
      @NonNull FontsTextView tvRecurringAmount, @NonNull FontsTextView tvRecurringCharges,
      @NonNull FontsTextView tvTerms, @NonNull FontsTextView tvTime,
      @NonNull FontsTextView tvViewBike, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTerms = cbTerms;
    this.daysSpinner = daysSpinner;
    this.ivInfo = ivInfo;
    this.ivRecurringInfo = ivRecurringInfo;
    this.llDateLayout = llDateLayout;
    this.llPriceDetails = llPriceDetails;
    this.llTerms = llTerms;
    this.llTimeLayout = llTimeLayout;
    this.ltrTabs = ltrTabs;
    this.rbMonthPay = rbMonthPay;
    this.rbOnePay = rbOnePay;
    this.recurringDivider = recurringDivider;
    this.rlBaseFareLayout = rlBaseFareLayout;
    this.rlDays = rlDays;
    this.rlDiscountLayout = rlDiscountLayout;
    this.rlGrandTotalLayout = rlGrandTotalLayout;
    this.rlGstLayout = rlGstLayout;
    this.rlHandlingLayout = rlHandlingLayout;
    this.rlLtrLayout = rlLtrLayout;
    this.rlPay = rlPay;
    this.rlPopularLayout = rlPopularLayout;
    this.rlRecurringLayout = rlRecurringLayout;
    this.rlTotalLayout = rlTotalLayout;
    this.rvLtrPackage = rvLtrPackage;
    this.rvLtrPopularPackage = rvLtrPopularPackage;
    this.rvLtrVehicle = rvLtrVehicle;
    this.tvDate = tvDate;
    this.tvDaysLabel = tvDaysLabel;
    this.tvMonthError = tvMonthError;
    this.tvPaymentCharges = tvPaymentCharges;
    this.tvPaymentType = tvPaymentType;
    this.tvPopularLabel = tvPopularLabel;
    this.tvRecurringAmount = tvRecurringAmount;
    this.tvRecurringCharges = tvRecurringCharges;
    this.tvTerms = tvTerms;
    this.tvTime = tvTime;
    this.tvViewBike = tvViewBike;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and handled below, so the returned view is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_ltr_selection_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the view is already inside the parent when its children
    // are looked up.
    return bind(root);
  }

  @NonNull
  public static FragmentLtrSelectionLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which the error message below needs.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the constructor
    // call and falling through to the throw. Lookups run in field order, so only the first missing
    // ID is reported. For example, if btn_next is found but cb_terms is not, id is left at
    // R.id.cb_terms when the block exits.
    missingId: {
      // Each step sets id before its lookup, so a failure always leaves id naming the view that
      // was missing.
      id = R.id.btn_next;
      // findChildViewById searches the subtrees below the root and returns null when nothing
      // matches, which is what each null check relies on.
      FontsButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.days_spinner;
      Spinner daysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinner == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_recurring_info;
      AppCompatImageView ivRecurringInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecurringInfo == null) {
        break missingId;
      }

      id = R.id.ll_date_layout;
      LinearLayout llDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_price_details;
      LinearLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.ll_time_layout;
      LinearLayout llTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.ltr_tabs;
      TabLayout ltrTabs = ViewBindings.findChildViewById(rootView, id);
      if (ltrTabs == null) {
        break missingId;
      }

      id = R.id.rb_month_pay;
      MaterialRadioButton rbMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthPay == null) {
        break missingId;
      }

      id = R.id.rb_one_pay;
      MaterialRadioButton rbOnePay = ViewBindings.findChildViewById(rootView, id);
      if (rbOnePay == null) {
        break missingId;
      }

      id = R.id.recurring_divider;
      View recurringDivider = ViewBindings.findChildViewById(rootView, id);
      if (recurringDivider == null) {
        break missingId;
      }

      // This ID names an included layout, so the result is kept as a plain View and handed to the
      // nested binding's bind below rather than stored directly.
      id = R.id.rl_base_fare_layout;
      View rlBaseFareLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseFareLayout == null) {
        break missingId;
      }
      // The included view becomes the root for the nested binding, which is built immediately
      // after its own lookup succeeds.
      RideSummeryFareItemBinding binding_rlBaseFareLayout = RideSummeryFareItemBinding.bind(rlBaseFareLayout);

      id = R.id.rl_days;
      RelativeLayout rlDays = ViewBindings.findChildViewById(rootView, id);
      if (rlDays == null) {
        break missingId;
      }

      id = R.id.rl_discount_layout;
      View rlDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountLayout == null) {
        break missingId;
      }
      RideSummeryFareItemBinding binding_rlDiscountLayout = RideSummeryFareItemBinding.bind(rlDiscountLayout);

      id = R.id.rl_grand_total_layout;
      View rlGrandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGrandTotalLayout == null) {
        break missingId;
      }
      // Same pattern as the fare rows, but this include is bound with the total-item binding type,
      // so the two kinds of include are not interchangeable here.
      RideSummeryTotalItemBinding binding_rlGrandTotalLayout = RideSummeryTotalItemBinding.bind(rlGrandTotalLayout);

      id = R.id.rl_gst_layout;
      View rlGstLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGstLayout == null) {
        break missingId;
      }
      RideSummeryFareItemBinding binding_rlGstLayout = RideSummeryFareItemBinding.bind(rlGstLayout);

      id = R.id.rl_handling_layout;
      View rlHandlingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHandlingLayout == null) {
        break missingId;
      }
      RideSummeryFareItemBinding binding_rlHandlingLayout = RideSummeryFareItemBinding.bind(rlHandlingLayout);

      id = R.id.rl_ltr_layout;
      View rlLtrLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLtrLayout == null) {
        break missingId;
      }
      RideSummeryFareItemBinding binding_rlLtrLayout = RideSummeryFareItemBinding.bind(rlLtrLayout);

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_popular_layout;
      RelativeLayout rlPopularLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularLayout == null) {
        break missingId;
      }

      id = R.id.rl_recurring_layout;
      RelativeLayout rlRecurringLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRecurringLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_layout;
      View rlTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalLayout == null) {
        break missingId;
      }
      // The last nested binding; every lookup after this one returns a plain widget that is stored
      // as is.
      RideSummeryTotalItemBinding binding_rlTotalLayout = RideSummeryTotalItemBinding.bind(rlTotalLayout);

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

      id = R.id.rv_ltr_vehicle;
      RecyclerView rvLtrVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrVehicle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontsTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days_label;
      FontsTextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_month_error;
      FontsTextView tvMonthError = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthError == null) {
        break missingId;
      }

      id = R.id.tv_payment_charges;
      FontsTextView tvPaymentCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCharges == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      FontsTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_popular_label;
      FontsTextView tvPopularLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularLabel == null) {
        break missingId;
      }

      id = R.id.tv_recurring_amount;
      FontsTextView tvRecurringAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringAmount == null) {
        break missingId;
      }

      id = R.id.tv_recurring_charges;
      FontsTextView tvRecurringCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringCharges == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontsTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_bike;
      FontsTextView tvViewBike = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBike == null) {
        break missingId;
      }

      // Final required lookup; once it passes, every field the constructor needs is in hand.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root is a
      // RelativeLayout; any other root type raises ClassCastException here rather than the
      // missing-ID error. Nested bindings are passed in place of the raw included views.
      return new FragmentLtrSelectionLayoutBinding((RelativeLayout) rootView, btnNext, cbTerms,
          daysSpinner, ivInfo, ivRecurringInfo, llDateLayout, llPriceDetails, llTerms,
          llTimeLayout, ltrTabs, rbMonthPay, rbOnePay, recurringDivider, binding_rlBaseFareLayout,
          rlDays, binding_rlDiscountLayout, binding_rlGrandTotalLayout, binding_rlGstLayout,
          binding_rlHandlingLayout, binding_rlLtrLayout, rlPay, rlPopularLayout, rlRecurringLayout,
          binding_rlTotalLayout, rvLtrPackage, rvLtrPopularPackage, rvLtrVehicle, tvDate,
          tvDaysLabel, tvMonthError, tvPaymentCharges, tvPaymentType, tvPopularLabel,
          tvRecurringAmount, tvRecurringCharges, tvTerms, tvTime, tvViewBike, viewDivider);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any required view therefore fails at bind time with the
    // offending name, not later on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
