/*
 * Binds the activity_terms_conditions layout and gives typed access to its six named children,
 * including a WebView, a checkbox and the layout that holds the checkbox. Callers use inflate to
 * build the tree from the layout, or pass an already inflated tree to bind. bind looks up each ID
 * in turn and either returns a complete binding or throws with the first missing ID, so no field
 * is ever left unset.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class ActivityTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox termsCondition;

  @NonNull
  public final LinearLayout termsConditionLayout;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this constructor, after all six lookups succeed. Every field is final and
   * assigned exactly once here.
   */
  private ActivityTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull FontsButton btnSubmit, @NonNull ProgressBar progressBar,
      @NonNull CheckBox termsCondition, @NonNull LinearLayout termsConditionLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
    this.termsCondition = termsCondition;
    this.termsConditionLayout = termsConditionLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below. A true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The lookups run back, btn_submit, progressBar, terms_condition, terms_condition_layout,
    // webview. For example, if progressBar and webview are both absent, progressBar is reported,
    // because it is checked third and breaks first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      CheckBox termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.terms_condition_layout;
      LinearLayout termsConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityTermsConditionsBinding((RelativeLayout) rootView, back, btnSubmit,
          progressBar, termsCondition, termsConditionLayout, webview);
    }
    // The name is resolved from the id that was last assigned, which is always the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
