/*
 * Binds the views of contact_support_dialog, whose root is a LinearLayout, to typed fields. These
 * are the close image, two FontsEditText inputs (edState and issueTv), the spnIssues Spinner and
 * the submitIssueBtn button. inflate builds the tree and passes it to bind. bind looks up the five
 * children in order and either constructs the binding or throws naming the first absent id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;

public final class ContactSupportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontsEditText edState;

  /**
   * Typed as the editable FontsEditText, like edState, so the cast at lookup expects an edit field
   * under issue_tv.
   */
  @NonNull
  public final FontsEditText issueTv;

  @NonNull
  public final Spinner spnIssues;

  @NonNull
  public final FontsButton submitIssueBtn;

  private ContactSupportDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull FontsEditText edState, @NonNull FontsEditText issueTv, @NonNull Spinner spnIssues,
      @NonNull FontsButton submitIssueBtn) {
    this.rootView = rootView;
    this.close = close;
    this.edState = edState;
    this.issueTv = issueTv;
    this.spnIssues = spnIssues;
    this.submitIssueBtn = submitIssueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving an unattached root with no container layout params.
   */
  @NonNull
  public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params, because inflation never attaches. With attachToParent
   * true, the root is added by addView, which needs a non-null parent.
   */
  @NonNull
  public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSupportDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Five lookups share one exit. For example, if close, ed_state and issue_tv are found but
    // spn_issues is not, submit_issue_btn is never looked up and the message names spn_issues.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ed_state;
      FontsEditText edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.issue_tv;
      FontsEditText issueTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTv == null) {
        break missingId;
      }

      id = R.id.spn_issues;
      Spinner spnIssues = ViewBindings.findChildViewById(rootView, id);
      if (spnIssues == null) {
        break missingId;
      }

      id = R.id.submit_issue_btn;
      FontsButton submitIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitIssueBtn == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ContactSupportDialogBinding((LinearLayout) rootView, close, edState, issueTv,
          spnIssues, submitIssueBtn);
    }
    // getResourceName gives the "package:type/entry" name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
