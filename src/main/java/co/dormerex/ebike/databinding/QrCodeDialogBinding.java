/*
 * Binds the qr_code_dialog tree to typed fields: a LinearLayout root with a close ImageView, the
 * idIVQrcode ImageView and two FontsTextView labels. inflate builds the tree from
 * R.layout.qr_code_dialog and hands the root to bind. bind looks up four children by id and throws
 * on the first one missing. topLayout is taken from the root itself, so topLayout and getRoot
 * return the same object.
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
import co.dormerex.ebike.widgets.FontsTextView;

public final class QrCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView idIVQrcode;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FontsTextView tvQrCodeLabel;

  @NonNull
  public final FontsTextView tvQrTitle;

  private QrCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView idIVQrcode, @NonNull LinearLayout topLayout,
      @NonNull FontsTextView tvQrCodeLabel, @NonNull FontsTextView tvQrTitle) {
    this.rootView = rootView;
    this.close = close;
    this.idIVQrcode = idIVQrcode;
    this.topLayout = topLayout;
    this.tvQrCodeLabel = tvQrCodeLabel;
    this.tvQrTitle = tvQrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, and only when asked; the inflater itself never attaches,
    // so the returned root is the layout.
    View root = inflater.inflate(R.layout.qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.idIVQrcode;
      ImageView idIVQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idIVQrcode == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it needs no check. id still holds the
      // idIVQrcode value here, but no break follows until id is reassigned.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_qr_code_label;
      FontsTextView tvQrCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_qr_title;
      FontsTextView tvQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTitle == null) {
        break missingId;
      }

      return new QrCodeDialogBinding((LinearLayout) rootView, close, idIVQrcode, topLayout,
          tvQrCodeLabel, tvQrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
