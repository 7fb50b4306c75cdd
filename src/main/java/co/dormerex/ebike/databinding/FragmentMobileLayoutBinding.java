/*
 * Gives typed access to the fragment_mobile_layout views under a LinearLayout root: a FontsButton,
 * three FontsTextViews and a nested LoginItemLayoutBinding for the ll_login view. Both inflate
 * overloads funnel into bind, which looks up five ids in order and throws on the first one it
 * cannot find, so a constructed instance has every field set.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentMobileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  /**
   * Holds the nested binding built from the ll_login view rather than that view itself.
   */
  @NonNull
  public final LoginItemLayoutBinding llLogin;

  @NonNull
  public final FontsTextView tvMobileNumberError;

  @NonNull
  public final FontsTextView tvSubReg;

  @NonNull
  public final FontsTextView tvTerms;

  private FragmentMobileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull LoginItemLayoutBinding llLogin,
      @NonNull FontsTextView tvMobileNumberError, @NonNull FontsTextView tvSubReg,
      @NonNull FontsTextView tvTerms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llLogin = llLogin;
    this.tvMobileNumberError = tvMobileNumberError;
    this.tvSubReg = tvSubReg;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at this layout's LinearLayout, so
    // bind can cast it; when attaching is requested, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mobile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // Looked up as a plain View because the field type is a binding. It is passed to
      // LoginItemLayoutBinding.bind right after the null check and before the three text views are
      // looked up, so that bind runs even when a later id turns out to be missing.
      View llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }
      LoginItemLayoutBinding binding_llLogin = LoginItemLayoutBinding.bind(llLogin);

      id = R.id.tv_mobile_number_error;
      FontsTextView tvMobileNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberError == null) {
        break missingId;
      }

      id = R.id.tv_sub_reg;
      FontsTextView tvSubReg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReg == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      FontsTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentMobileLayoutBinding((LinearLayout) rootView, btnContinue, binding_llLogin,
          tvMobileNumberError, tvSubReg, tvTerms);
    }
    // id still holds the id that failed, for example tv_terms if only the last lookup came back
    // null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
