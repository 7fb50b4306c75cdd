/*
 * Binds the emailotpdialog layout, a LinearLayout root with a submit FontsButton, a close
 * ImageView, a FontsEditText for the emailed code and a title FontsTextView. The inflate overloads
 * produce the root and pass it to bind, which looks up the four children in a fixed order and
 * stops at the first one not found. Callers read the public final fields afterward, and the class
 * keeps no other state.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

public final class EmailotpdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnSubmitEmail;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontsEditText emailOtpEd;

  @NonNull
  public final FontsTextView tvTitleEmail;

  private EmailotpdialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontsButton btnSubmitEmail, @NonNull ImageView close,
      @NonNull FontsEditText emailOtpEd, @NonNull FontsTextView tvTitleEmail) {
    this.rootView = rootView;
    this.btnSubmitEmail = btnSubmitEmail;
    this.close = close;
    this.emailOtpEd = emailOtpEd;
    this.tvTitleEmail = tvTitleEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailotpdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailotpdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emailotpdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailotpdialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btn_submit_email, close, emailOtp_ed, tv_title_email, and each
    // reassigns id first; so if both close and tv_title_email are absent, the exception names
    // close, because the break happens there.
    missingId: {
      id = R.id.btn_submit_email;
      FontsButton btnSubmitEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEmail == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emailOtp_ed;
      FontsEditText emailOtpEd = ViewBindings.findChildViewById(rootView, id);
      if (emailOtpEd == null) {
        break missingId;
      }

      id = R.id.tv_title_email;
      FontsTextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the four children are stored exactly as
      // found.
      return new EmailotpdialogBinding((LinearLayout) rootView, btnSubmitEmail, close, emailOtpEd,
          tvTitleEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
