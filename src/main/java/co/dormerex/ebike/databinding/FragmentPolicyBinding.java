/*
 * Inflates or binds the fragment_policy layout and returns typed references to its LinearLayout
 * root and its five child views. Both inflate overloads end in bind, which resolves every child by
 * id under the given root in a fixed order. It either builds an instance through the private
 * constructor or throws on the first id it cannot find. Because the constructor runs only after
 * all lookups succeed, every public field of a returned binding is non-null.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cancellationPolicyCv;

  @NonNull
  public final FontsTextView loginText;

  @NonNull
  public final CardView privacyPolicyCv;

  @NonNull
  public final CardView tcCv;

  private FragmentPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cancellationPolicyCv, @NonNull FontsTextView loginText,
      @NonNull CardView privacyPolicyCv, @NonNull CardView tcCv) {
    this.rootView = rootView;
    this.back = back;
    this.cancellationPolicyCv = cancellationPolicyCv;
    this.loginText = loginText;
    this.privacyPolicyCv = privacyPolicyCv;
    this.tcCv = tcCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than View, so callers can use layout methods
    // on it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // never attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params from
    // parent without adding the view. Attachment happens only through the flag below. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancellation_policy_cv;
      CardView cancellationPolicyCv = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyCv == null) {
        break missingId;
      }

      id = R.id.login_text;
      FontsTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_cv;
      CardView privacyPolicyCv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCv == null) {
        break missingId;
      }

      id = R.id.tc_cv;
      CardView tcCv = ViewBindings.findChildViewById(rootView, id);
      if (tcCv == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the layout's LinearLayout root; any other root
      // type raises ClassCastException here, after all five lookups have passed.
      return new FragmentPolicyBinding((LinearLayout) rootView, back, cancellationPolicyCv,
          loginText, privacyPolicyCv, tcCv);
    }
    // getResourceName returns the full "package:type/entry" form of the id, so the message names
    // the exact view, for example the tc_cv entry when only that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
