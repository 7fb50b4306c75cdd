/*
 * Caches references to the views of one ticket status card: a CardView root holding status texts,
 * a vehicle TabLayout, extend and recurring request rows, amount and pay-before rows, and views
 * named for start, key, hooter, locate and boot. bind walks thirty ids in a fixed order. For
 * ll_extend_layout it delegates to LtrTicketItemLayoutBinding.bind, so this holder owns a nested
 * holder instead of a raw view. Both inflate methods funnel into bind, and each field is final and
 * set once by the private constructor.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.tabs.TabLayout;

public final class LtrTicketStatusAdapterItemLayoutBinding implements ViewBinding {
  /**
   * This is the card returned by getRoot(). It is what callers add to a parent when inflate was
   * not asked to attach it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout extendLayout;

  /**
   * This field holds a nested binding, not a view. The included LinearLayout is reached through
   * llExtendLayout.getRoot(), and that nested holder exposes no children of its own.
   */
  @NonNull
  public final LtrTicketItemLayoutBinding llExtendLayout;

  @NonNull
  public final LinearLayout llExtendRecurring;

  @NonNull
  public final LinearLayout llHooter;

  @NonNull
  public final LinearLayout llKeyLayout;

  @NonNull
  public final LinearLayout llLocate;

  /**
   * The field is typed RelativeLayout despite its ll prefix, because the lookup in bind assigns it
   * to a RelativeLayout variable. A view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLtrViewsLayout;

  @NonNull
  public final LinearLayout llStartLayout;

  @NonNull
  public final LinearLayout ltrStatusLayout;

  @NonNull
  public final TabLayout ltrVehicleTabs;

  @NonNull
  public final RelativeLayout rlExtendPayLayout;

  @NonNull
  public final FontsTextView tvAmount;

  @NonNull
  public final FontsTextView tvAmountPay;

  @NonNull
  public final FontsTextView tvBoot;

  @NonNull
  public final FontsTextView tvExtend;

  @NonNull
  public final FontsTextView tvExtend1;

  @NonNull
  public final FontsTextView tvExtendRequests;

  @NonNull
  public final FontsTextView tvHooter;

  @NonNull
  public final FontsTextView tvKeyStart;

  @NonNull
  public final FontsTextView tvKeyStop;

  @NonNull
  public final FontsTextView tvLocate;

  @NonNull
  public final FontsTextView tvLocate1;

  @NonNull
  public final FontsTextView tvPayBefore;

  @NonNull
  public final FontsTextView tvRecurringRequests;

  @NonNull
  public final FontsTextView tvStart;

  @NonNull
  public final FontsTextView tvStatusExpire;

  @NonNull
  public final FontsTextView tvStatusLabel;

  @NonNull
  public final FontsTextView tvStatusValue;

  /**
   * The field is typed as plain View, so bind only checks that the view exists and places no
   * demand on its concrete class. The same holds for viewPayDivider below.
   */
  @NonNull
  public final View viewExtendRecurring;

  @NonNull
  public final View viewPayDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LtrTicketStatusAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout extendLayout, @NonNull LtrTicketItemLayoutBinding llExtendLayout,
      @NonNull LinearLayout llExtendRecurring, @NonNull LinearLayout llHooter,
      @NonNull LinearLayout llKeyLayout, @NonNull LinearLayout llLocate,
      @NonNull RelativeLayout llLtrViewsLayout, @NonNull LinearLayout llStartLayout,
      @NonNull LinearLayout ltrStatusLayout, @NonNull TabLayout ltrVehicleTabs,
      @NonNull RelativeLayout rlExtendPayLayout, @NonNull FontsTextView tvAmount,
      @NonNull FontsTextView tvAmountPay, @NonNull FontsTextView tvBoot,
      @NonNull FontsTextView tvExtend, @NonNull FontsTextView tvExtend1,
      @NonNull FontsTextView tvExtendRequests, @NonNull FontsTextView tvHooter,
      @NonNull FontsTextView tvKeyStart, @NonNull FontsTextView tvKeyStop,
      @NonNull FontsTextView tvLocate, @NonNull FontsTextView tvLocate1,
      @NonNull FontsTextView tvPayBefore, @NonNull FontsTextView tvRecurringRequests,
      @NonNull FontsTextView tvStart, @NonNull FontsTextView tvStatusExpire,
      @NonNull FontsTextView tvStatusLabel, @NonNull FontsTextView tvStatusValue,
      @NonNull View viewExtendRecurring, @NonNull View viewPayDivider) {
    this.rootView = rootView;
    this.extendLayout = extendLayout;
    this.llExtendLayout = llExtendLayout;
    this.llExtendRecurring = llExtendRecurring;
    this.llHooter = llHooter;
    this.llKeyLayout = llKeyLayout;
    this.llLocate = llLocate;
    this.llLtrViewsLayout = llLtrViewsLayout;
    this.llStartLayout = llStartLayout;
    this.ltrStatusLayout = ltrStatusLayout;
    this.ltrVehicleTabs = ltrVehicleTabs;
    this.rlExtendPayLayout = rlExtendPayLayout;
    this.tvAmount = tvAmount;
    this.tvAmountPay = tvAmountPay;
    this.tvBoot = tvBoot;
    this.tvExtend = tvExtend;
    this.tvExtend1 = tvExtend1;
    this.tvExtendRequests = tvExtendRequests;
    this.tvHooter = tvHooter;
    this.tvKeyStart = tvKeyStart;
    this.tvKeyStop = tvKeyStop;
    this.tvLocate = tvLocate;
    this.tvLocate1 = tvLocate1;
    this.tvPayBefore = tvPayBefore;
    this.tvRecurringRequests = tvRecurringRequests;
    this.tvStart = tvStart;
    this.tvStatusExpire = tvStatusExpire;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusValue = tvStatusValue;
    this.viewExtendRecurring = viewExtendRecurring;
    this.viewPayDivider = viewPayDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrTicketStatusAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached with no parent. The root is returned unattached, without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrTicketStatusAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ltr_ticket_status_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LtrTicketStatusAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so any break leaves id on the first missing view in
    // this order. For example, if both tv_amount and tv_boot are absent, the error names
    // tv_amount. Because each result is assigned to a typed local, a view of the wrong class under
    // an id throws ClassCastException rather than reaching the error below.
    missingId: {
      id = R.id.extend_layout;
      LinearLayout extendLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendLayout == null) {
        break missingId;
      }

      id = R.id.ll_extend_layout;
      // This view is fetched as plain View because its concrete type is checked by
      // LtrTicketItemLayoutBinding.bind, which casts it to LinearLayout and throws
      // ClassCastException otherwise.
      View llExtendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExtendLayout == null) {
        break missingId;
      }
      // The null check above has already passed, so the nested bind's own null guard cannot fire
      // here. The nested holder wraps this same view object.
      LtrTicketItemLayoutBinding binding_llExtendLayout = LtrTicketItemLayoutBinding.bind(llExtendLayout);

      id = R.id.ll_extend_recurring;
      LinearLayout llExtendRecurring = ViewBindings.findChildViewById(rootView, id);
      if (llExtendRecurring == null) {
        break missingId;
      }

      id = R.id.ll_hooter;
      LinearLayout llHooter = ViewBindings.findChildViewById(rootView, id);
      if (llHooter == null) {
        break missingId;
      }

      id = R.id.ll_key_layout;
      LinearLayout llKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llKeyLayout == null) {
        break missingId;
      }

      id = R.id.ll_locate;
      LinearLayout llLocate = ViewBindings.findChildViewById(rootView, id);
      if (llLocate == null) {
        break missingId;
      }

      id = R.id.ll_ltr_views_layout;
      RelativeLayout llLtrViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLtrViewsLayout == null) {
        break missingId;
      }

      id = R.id.ll_start_layout;
      LinearLayout llStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStartLayout == null) {
        break missingId;
      }

      id = R.id.ltr_status_layout;
      LinearLayout ltrStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (ltrStatusLayout == null) {
        break missingId;
      }

      id = R.id.ltr_vehicle_tabs;
      // The found view must be a Material TabLayout or a subclass of it, or the assignment throws
      // ClassCastException before the remaining lookups run.
      TabLayout ltrVehicleTabs = ViewBindings.findChildViewById(rootView, id);
      if (ltrVehicleTabs == null) {
        break missingId;
      }

      id = R.id.rl_extend_pay_layout;
      RelativeLayout rlExtendPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlExtendPayLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontsTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_pay;
      FontsTextView tvAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tv_boot;
      FontsTextView tvBoot = ViewBindings.findChildViewById(rootView, id);
      if (tvBoot == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      FontsTextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      // tv_extend_1 is a separate id from tv_extend, and both must be present. Dropping either
      // from the layout makes bind fail with that view's id in the message. tv_locate and
      // tv_locate_1 follow the same rule.
      id = R.id.tv_extend_1;
      FontsTextView tvExtend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend1 == null) {
        break missingId;
      }

      id = R.id.tv_extend_requests;
      FontsTextView tvExtendRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendRequests == null) {
        break missingId;
      }

      id = R.id.tv_hooter;
      FontsTextView tvHooter = ViewBindings.findChildViewById(rootView, id);
      if (tvHooter == null) {
        break missingId;
      }

      id = R.id.tv_key_start;
      FontsTextView tvKeyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyStart == null) {
        break missingId;
      }

      id = R.id.tv_key_stop;
      FontsTextView tvKeyStop = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyStop == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      FontsTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_locate_1;
      FontsTextView tvLocate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_before;
      FontsTextView tvPayBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBefore == null) {
        break missingId;
      }

      id = R.id.tv_recurring_requests;
      FontsTextView tvRecurringRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringRequests == null) {
        break missingId;
      }

      id = R.id.tv_start;
      FontsTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status_expire;
      FontsTextView tvStatusExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExpire == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      FontsTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      FontsTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.view_extend_recurring;
      View viewExtendRecurring = ViewBindings.findChildViewById(rootView, id);
      if (viewExtendRecurring == null) {
        break missingId;
      }

      id = R.id.view_pay_divider;
      View viewPayDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPayDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The rootView cast throws
      // ClassCastException if the view is not a CardView, even after all thirty lookups succeeded.
      return new LtrTicketStatusAdapterItemLayoutBinding((CardView) rootView, extendLayout,
          binding_llExtendLayout, llExtendRecurring, llHooter, llKeyLayout, llLocate,
          llLtrViewsLayout, llStartLayout, ltrStatusLayout, ltrVehicleTabs, rlExtendPayLayout,
          tvAmount, tvAmountPay, tvBoot, tvExtend, tvExtend1, tvExtendRequests, tvHooter,
          tvKeyStart, tvKeyStop, tvLocate, tvLocate1, tvPayBefore, tvRecurringRequests, tvStart,
          tvStatusExpire, tvStatusLabel, tvStatusValue, viewExtendRecurring, viewPayDivider);
    }
    // Only a break reaches this point, so id always holds the resource that was not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
