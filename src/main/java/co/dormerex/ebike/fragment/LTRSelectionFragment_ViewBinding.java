/*
 * Connects LTRSelectionFragment to its inflated layout. The constructor finds 31 views by id and
 * assigns them to the fragment's fields, then wires the tariff info icon, the terms link and the
 * view-bike link to getTariffDetails, showTerms and viewBikeDetails. The three clickable views are
 * kept in fields only so unbind can remove their listeners. unbind then nulls all 31 fragment
 * fields and this binding's reference, and may be called once.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;

public class LTRSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as spent.
   */
  private LTRSelectionFragment target;

  private View tariffInfoView;

  private View termsView;

  private View viewBikeView;

  /**
   * source must be the root of the fragment's layout; every id below is required, so a layout
   * lacking any of them fails here rather than at first use.
   */
  public LTRSelectionFragment_ViewBinding(final LTRSelectionFragment target, View source) {
    this.target = target;

    // Reused for each of the three click targets in turn.
    View view;
    // Each required lookup throws if the id is absent or the found view is not the requested
    // class, using the quoted description in the message.
    target.ltrVehiclesView = Utils.findRequiredViewAsType(source, R.id.rv_ltr_vehicle, "field 'ltrVehiclesView'", RecyclerView.class);
    target.ltrPackageView = Utils.findRequiredViewAsType(source, R.id.rv_ltr_package, "field 'ltrPackageView'", RecyclerView.class);
    target.priceDetailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_price_details, "field 'priceDetailsLayout'", LinearLayout.class);
    target.daysLabelView = Utils.findRequiredViewAsType(source, R.id.tv_days_label, "field 'daysLabelView'", TextView.class);
    target.monthErrorView = Utils.findRequiredViewAsType(source, R.id.tv_month_error, "field 'monthErrorView'", TextView.class);
    target.popularLayout = Utils.findRequiredViewAsType(source, R.id.rl_popular_layout, "field 'popularLayout'", RelativeLayout.class);
    target.ltrPopularView = Utils.findRequiredViewAsType(source, R.id.rv_ltr_popular_package, "field 'ltrPopularView'", RecyclerView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.daysSpinner = Utils.findRequiredViewAsType(source, R.id.days_spinner, "field 'daysSpinner'", Spinner.class);
    target.dateLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_date_layout, "field 'dateLinearLayout'", LinearLayout.class);
    target.timeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'timeLinearLayout'", LinearLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'nextButton'", Button.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'termsCheckBox'", CheckBox.class);
    target.ltrTabLayout = Utils.findRequiredViewAsType(source, R.id.ltr_tabs, "field 'ltrTabLayout'", TabLayout.class);
    target.paymentTypeView = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'paymentTypeView'", TextView.class);
    target.recurringInfoView = Utils.findRequiredViewAsType(source, R.id.iv_recurring_info, "field 'recurringInfoView'", ImageView.class);
    // dividerView is looked up without a type check, so any View class satisfies it.
    target.dividerView = Utils.findRequiredView(source, R.id.view_divider, "field 'dividerView'");
    target.payRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'payRelativeLayout'", RelativeLayout.class);
    // The two payment radio buttons are bound as separate fields; any grouping between them comes
    // from the layout or the fragment.
    target.oneTimeRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_one_pay, "field 'oneTimeRadioButton'", MaterialRadioButton.class);
    target.monthlyRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_month_pay, "field 'monthlyRadioButton'", MaterialRadioButton.class);
    target.recurringLayout = Utils.findRequiredViewAsType(source, R.id.rl_recurring_layout, "field 'recurringLayout'", RelativeLayout.class);
    target.recurringAmount = Utils.findRequiredViewAsType(source, R.id.tv_recurring_amount, "field 'recurringAmount'", TextView.class);
    target.monthChargesTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_charges, "field 'monthChargesTextView'", TextView.class);
    target.baseFareLayout = Utils.findRequiredViewAsType(source, R.id.rl_base_fare_layout, "field 'baseFareLayout'", RelativeLayout.class);
    target.handlingLayout = Utils.findRequiredViewAsType(source, R.id.rl_handling_layout, "field 'handlingLayout'", RelativeLayout.class);
    target.ltrChargesLayout = Utils.findRequiredViewAsType(source, R.id.rl_ltr_layout, "field 'ltrChargesLayout'", RelativeLayout.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.rl_discount_layout, "field 'discountLayout'", RelativeLayout.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.rl_total_layout, "field 'totalLayout'", RelativeLayout.class);
    target.gstLayout = Utils.findRequiredViewAsType(source, R.id.rl_gst_layout, "field 'gstLayout'", RelativeLayout.class);
    target.grandTotalLayout = Utils.findRequiredViewAsType(source, R.id.rl_grand_total_layout, "field 'grandTotalLayout'", RelativeLayout.class);
    // Views bound only for clicks use the method name as the description, so a missing id reports
    // which handler it belonged to.
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'getTariffDetails'");
    tariffInfoView = view;
    // Debouncing ignores a click that lands before the previous one's re-enable post has run, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getTariffDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'showTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
    // The last click target; like the others, its listener holds target until unbind removes it.
    view = Utils.findRequiredView(source, R.id.tv_view_bike, "method 'viewBikeDetails'");
    viewBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBikeDetails();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the field nulling below still reaches
    // the fragment.
    LTRSelectionFragment target = this.target;
    // A second unbind fails here, before the listener views, already nulled, could be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the detached view hierarchy be released while the fragment
    // instance lives on.
    target.ltrVehiclesView = null;
    target.ltrPackageView = null;
    target.priceDetailsLayout = null;
    target.daysLabelView = null;
    target.monthErrorView = null;
    target.popularLayout = null;
    target.ltrPopularView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.daysSpinner = null;
    target.dateLinearLayout = null;
    target.timeLinearLayout = null;
    target.nextButton = null;
    target.termsCheckBox = null;
    target.ltrTabLayout = null;
    target.paymentTypeView = null;
    target.recurringInfoView = null;
    target.dividerView = null;
    target.payRelativeLayout = null;
    target.oneTimeRadioButton = null;
    target.monthlyRadioButton = null;
    target.recurringLayout = null;
    target.recurringAmount = null;
    target.monthChargesTextView = null;
    target.baseFareLayout = null;
    target.handlingLayout = null;
    target.ltrChargesLayout = null;
    target.discountLayout = null;
    target.totalLayout = null;
    target.gstLayout = null;
    target.grandTotalLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, each of which captures the fragment.
    tariffInfoView.setOnClickListener(null);
    tariffInfoView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    // After this the binding holds no views and no fragment.
    viewBikeView.setOnClickListener(null);
    viewBikeView = null;
  }
}
