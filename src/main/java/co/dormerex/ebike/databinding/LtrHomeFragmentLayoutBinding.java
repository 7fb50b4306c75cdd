/*
 * Binds the scrolling ltr_home_fragment_layout screen, which has a proceed button, two linear
 * layouts, five recycler views, four text views and five included title sections. Each included
 * section is wrapped in its own LtrTitleLayoutBinding. Both inflate methods route into bind, which
 * resolves all seventeen children by id in a fixed order and then builds the holder; a missing
 * child ends the search and is reported by resource name. Callers reach every list and text view
 * through the holder's public final fields, which are set once in the constructor.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class LtrHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontsButton btnProceed;

  /**
   * faqLayout, pendingTitleLayout, safetyLayout, titleLayout and worksLayout are nested bindings
   * for included sections, not views; each section's content is reached through the nested object.
   */
  @NonNull
  public final LtrTitleLayoutBinding faqLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LtrTitleLayoutBinding pendingTitleLayout;

  /**
   * The five RecyclerView fields are bare views: this class sets no adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView rvLtrFaq;

  @NonNull
  public final RecyclerView rvLtrPendingVehicles;

  @NonNull
  public final RecyclerView rvLtrSafety;

  @NonNull
  public final RecyclerView rvLtrVehicles;

  @NonNull
  public final RecyclerView rvLtrWorks;

  @NonNull
  public final LtrTitleLayoutBinding safetyLayout;

  @NonNull
  public final LtrTitleLayoutBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvReferCode;

  @NonNull
  public final AppCompatTextView tvReferMsg;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final LtrTitleLayoutBinding worksLayout;

  private LtrHomeFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FontsButton btnProceed, @NonNull LtrTitleLayoutBinding faqLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull LinearLayout llLocation,
      @NonNull LtrTitleLayoutBinding pendingTitleLayout, @NonNull RecyclerView rvLtrFaq,
      @NonNull RecyclerView rvLtrPendingVehicles, @NonNull RecyclerView rvLtrSafety,
      @NonNull RecyclerView rvLtrVehicles, @NonNull RecyclerView rvLtrWorks,
      @NonNull LtrTitleLayoutBinding safetyLayout, @NonNull LtrTitleLayoutBinding titleLayout,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvReferCode,
      @NonNull AppCompatTextView tvReferMsg, @NonNull AppCompatTextView tvShare,
      @NonNull LtrTitleLayoutBinding worksLayout) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.faqLayout = faqLayout;
    this.llInfoLayout = llInfoLayout;
    this.llLocation = llLocation;
    this.pendingTitleLayout = pendingTitleLayout;
    this.rvLtrFaq = rvLtrFaq;
    this.rvLtrPendingVehicles = rvLtrPendingVehicles;
    this.rvLtrSafety = rvLtrSafety;
    this.rvLtrVehicles = rvLtrVehicles;
    this.rvLtrWorks = rvLtrWorks;
    this.safetyLayout = safetyLayout;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvReferCode = tvReferCode;
    this.tvReferMsg = tvReferMsg;
    this.tvShare = tvShare;
    this.worksLayout = worksLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params cannot come from a container, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, parent.addView does the
    // attaching, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.ltr_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of id name, from btn_proceed to works_layout. id
    // always holds the id of the current lookup, which is what the error path below reports.
    missingId: {
      id = R.id.btn_proceed;
      // The generic lookup result is cast by assignment, so a view with this id that is not a
      // FontsButton throws ClassCastException here rather than counting as missing.
      FontsButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      // Included sections are fetched as plain View and then handed to LtrTitleLayoutBinding.bind,
      // which maps that section's own children.
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a problem inside the FAQ section surfaces before
      // ll_info_layout or any later id is checked.
      LtrTitleLayoutBinding binding_faqLayout = LtrTitleLayoutBinding.bind(faqLayout);

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.pending_title_layout;
      View pendingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitleLayout == null) {
        break missingId;
      }
      LtrTitleLayoutBinding binding_pendingTitleLayout = LtrTitleLayoutBinding.bind(pendingTitleLayout);

      id = R.id.rv_ltr_faq;
      RecyclerView rvLtrFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrFaq == null) {
        break missingId;
      }

      id = R.id.rv_ltr_pending_vehicles;
      RecyclerView rvLtrPendingVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrPendingVehicles == null) {
        break missingId;
      }

      id = R.id.rv_ltr_safety;
      RecyclerView rvLtrSafety = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrSafety == null) {
        break missingId;
      }

      id = R.id.rv_ltr_vehicles;
      RecyclerView rvLtrVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrVehicles == null) {
        break missingId;
      }

      id = R.id.rv_ltr_works;
      RecyclerView rvLtrWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvLtrWorks == null) {
        break missingId;
      }

      id = R.id.safety_layout;
      View safetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyLayout == null) {
        break missingId;
      }
      LtrTitleLayoutBinding binding_safetyLayout = LtrTitleLayoutBinding.bind(safetyLayout);

      // title_layout is checked after safety_layout and before tv_copy, so if both safety_layout
      // and tv_copy are missing, only safety_layout is reported.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LtrTitleLayoutBinding binding_titleLayout = LtrTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_refer_code;
      AppCompatTextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tv_refer_msg;
      AppCompatTextView tvReferMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReferMsg == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.works_layout;
      View worksLayout = ViewBindings.findChildViewById(rootView, id);
      if (worksLayout == null) {
        break missingId;
      }
      LtrTitleLayoutBinding binding_worksLayout = LtrTitleLayoutBinding.bind(worksLayout);

      // The ScrollView cast runs only after all seventeen lookups succeed; a root of any other
      // class throws ClassCastException here.
      return new LtrHomeFragmentLayoutBinding((ScrollView) rootView, btnProceed, binding_faqLayout,
          llInfoLayout, llLocation, binding_pendingTitleLayout, rvLtrFaq, rvLtrPendingVehicles,
          rvLtrSafety, rvLtrVehicles, rvLtrWorks, binding_safetyLayout, binding_titleLayout, tvCopy,
          tvReferCode, tvReferMsg, tvShare, binding_worksLayout);
    }
    // For example, if only rv_ltr_works is missing, every lookup up to rv_ltr_vehicles passes, and
    // the message names rv_ltr_works while the six later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
