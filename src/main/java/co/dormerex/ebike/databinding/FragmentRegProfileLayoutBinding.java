/*
 * Binds the fragment_reg_profile_layout layout, whose ScrollView root holds a FontsButton and six
 * further sub-views. bind finds each sub-view by id, checks that it exists and then wraps it in
 * its own binding type. Two of them become PinItemLayoutBinding instances and four become
 * EdItemLayoutBinding instances. As a result, six fields expose nested bindings rather than raw
 * views. An instance is built only after every lookup and nested bind has returned, and a missing
 * id ends in a single NullPointerException naming the first absent one.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class FragmentRegProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontsButton btnContinue;

  /**
   * Holds the result of PinItemLayoutBinding.bind for the view found at ll_con_pin, not that view
   * itself; llPin is a second, separate instance of the same type.
   */
  @NonNull
  public final PinItemLayoutBinding llConPin;

  /**
   * Four fields share EdItemLayoutBinding, each wrapping the view at a different id (ll_email,
   * ll_firstname, ll_lastname, ll_promo_layout), so they are distinct instances of one binding
   * type.
   */
  @NonNull
  public final EdItemLayoutBinding llEmail;

  @NonNull
  public final EdItemLayoutBinding llFirstname;

  @NonNull
  public final EdItemLayoutBinding llLastname;

  @NonNull
  public final PinItemLayoutBinding llPin;

  @NonNull
  public final EdItemLayoutBinding llPromoLayout;

  private FragmentRegProfileLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FontsButton btnContinue, @NonNull PinItemLayoutBinding llConPin,
      @NonNull EdItemLayoutBinding llEmail, @NonNull EdItemLayoutBinding llFirstname,
      @NonNull EdItemLayoutBinding llLastname, @NonNull PinItemLayoutBinding llPin,
      @NonNull EdItemLayoutBinding llPromoLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llConPin = llConPin;
    this.llEmail = llEmail;
    this.llFirstname = llFirstname;
    this.llLastname = llLastname;
    this.llPin = llPin;
    this.llPromoLayout = llPromoLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is done separately
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_reg_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_con_pin;
      // Typed as plain View because it is only handed on to PinItemLayoutBinding.bind, never
      // stored directly.
      View llConPin = ViewBindings.findChildViewById(rootView, id);
      if (llConPin == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It also completes
      // before the ll_email lookup begins.
      PinItemLayoutBinding binding_llConPin = PinItemLayoutBinding.bind(llConPin);

      id = R.id.ll_email;
      View llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }
      EdItemLayoutBinding binding_llEmail = EdItemLayoutBinding.bind(llEmail);

      id = R.id.ll_firstname;
      View llFirstname = ViewBindings.findChildViewById(rootView, id);
      if (llFirstname == null) {
        break missingId;
      }
      EdItemLayoutBinding binding_llFirstname = EdItemLayoutBinding.bind(llFirstname);

      id = R.id.ll_lastname;
      View llLastname = ViewBindings.findChildViewById(rootView, id);
      if (llLastname == null) {
        break missingId;
      }
      EdItemLayoutBinding binding_llLastname = EdItemLayoutBinding.bind(llLastname);

      id = R.id.ll_pin;
      View llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }
      PinItemLayoutBinding binding_llPin = PinItemLayoutBinding.bind(llPin);

      id = R.id.ll_promo_layout;
      View llPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPromoLayout == null) {
        break missingId;
      }
      EdItemLayoutBinding binding_llPromoLayout = EdItemLayoutBinding.bind(llPromoLayout);

      // The cast assumes a ScrollView root. The button and the six nested bindings must follow the
      // constructor's parameter order; swapping two arguments of the same binding type would still
      // compile.
      return new FragmentRegProfileLayoutBinding((ScrollView) rootView, btnContinue,
          binding_llConPin, binding_llEmail, binding_llFirstname, binding_llLastname, binding_llPin,
          binding_llPromoLayout);
    }
    // For example, if only ll_pin is missing, the first four checks pass, id holds R.id.ll_pin
    // when the block is left, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
