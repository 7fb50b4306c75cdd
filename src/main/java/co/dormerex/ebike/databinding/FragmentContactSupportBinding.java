/*
 * Gives typed access to the fragment_contact_support layout, whose root is a ScrollView. Its
 * required children are a back image, a chip group, a radio group, an edit text, three text views
 * and a button. Either inflate overload builds the tree and passes the root to bind. bind resolves
 * the eight children one by one in a fixed order and gives up at the first absent id. The holder
 * is built only after every lookup succeeds, so each public field is non-null once an instance
 * exists.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

public final class FragmentContactSupportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * A ChipGroup from the Material components library.
   */
  @NonNull
  public final ChipGroup categoryCg;

  @NonNull
  public final FontsTextView categoryTv;

  @NonNull
  public final FontsEditText edComments;

  /**
   * A plain framework RadioGroup, unlike the custom Fonts* widgets beside it.
   */
  @NonNull
  public final RadioGroup issueRg;

  @NonNull
  public final FontsTextView issuesTv;

  @NonNull
  public final FontsTextView loginText;

  @NonNull
  public final FontsButton submitIssueBtn;

  private FragmentContactSupportBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ChipGroup categoryCg, @NonNull FontsTextView categoryTv,
      @NonNull FontsEditText edComments, @NonNull RadioGroup issueRg,
      @NonNull FontsTextView issuesTv, @NonNull FontsTextView loginText,
      @NonNull FontsButton submitIssueBtn) {
    this.rootView = rootView;
    this.back = back;
    this.categoryCg = categoryCg;
    this.categoryTv = categoryTv;
    this.edComments = edComments;
    this.issueRg = issueRg;
    this.issuesTv = issuesTv;
    this.loginText = loginText;
    this.submitIssueBtn = submitIssueBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and no container is used to create its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root. A non-null parent
    // still provides layout params; the view joins the parent only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if both issue_rg and submit_issue_btn are
    // missing, only issue_rg is named, because the block exits at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_cg;
      ChipGroup categoryCg = ViewBindings.findChildViewById(rootView, id);
      if (categoryCg == null) {
        break missingId;
      }

      id = R.id.category_tv;
      FontsTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.ed_comments;
      FontsEditText edComments = ViewBindings.findChildViewById(rootView, id);
      if (edComments == null) {
        break missingId;
      }

      id = R.id.issue_rg;
      RadioGroup issueRg = ViewBindings.findChildViewById(rootView, id);
      if (issueRg == null) {
        break missingId;
      }

      id = R.id.issues_tv;
      FontsTextView issuesTv = ViewBindings.findChildViewById(rootView, id);
      if (issuesTv == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so the value left at a break always matches
      // the view just searched for.
      id = R.id.login_text;
      FontsTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.submit_issue_btn;
      FontsButton submitIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitIssueBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The ScrollView cast fails with
      // ClassCastException if the layout's root is some other type.
      return new FragmentContactSupportBinding((ScrollView) rootView, back, categoryCg, categoryTv,
          edComments, issueRg, issuesTv, loginText, submitIssueBtn);
    }
    // getResourceName converts the int id into package:type/name text, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
