/*
 * Binds the fragment_scanner layout: a RelativeLayout root holding a BarcodeView, a
 * ZXingScannerView, an entry field, a button, an error text and an included toolbar. inflate
 * creates the tree and always hands it to bind. bind looks the six children up in field order and
 * either returns a holder with every reference set or throws, naming the first id it could not
 * find. The toolbar is exposed as its own ToolbarLoginLayoutBinding rather than as a plain view.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.bobekos.bobek.scanner.BarcodeView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarcodeView barcodeview;

  @NonNull
  public final FontsButton btnSubmit;

  @NonNull
  public final FontsEditText edBikeNumber;

  /**
   * A nested binding rather than a view, so callers reach the toolbar layout's children through
   * this object.
   */
  @NonNull
  public final ToolbarLoginLayoutBinding toolbar;

  @NonNull
  public final FontsTextView tvBikeError;

  @NonNull
  public final ZXingScannerView zxscan;

  private FragmentScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BarcodeView barcodeview, @NonNull FontsButton btnSubmit,
      @NonNull FontsEditText edBikeNumber, @NonNull ToolbarLoginLayoutBinding toolbar,
      @NonNull FontsTextView tvBikeError, @NonNull ZXingScannerView zxscan) {
    this.rootView = rootView;
    this.barcodeview = barcodeview;
    this.btnSubmit = btnSubmit;
    this.edBikeNumber = edBikeNumber;
    this.toolbar = toolbar;
    this.tvBikeError = tvBikeError;
    this.zxscan = zxscan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout parameters but is not attached here. When attachToParent
    // is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barcodeview;
      BarcodeView barcodeview = ViewBindings.findChildViewById(rootView, id);
      if (barcodeview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FontsButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_bike_number;
      FontsEditText edBikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (edBikeNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the concrete type of the included layout is left to its own
      // binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the toolbar's binding is built even if a
      // later id turns out to be missing.
      ToolbarLoginLayoutBinding binding_toolbar = ToolbarLoginLayoutBinding.bind(toolbar);

      id = R.id.tv_bike_error;
      FontsTextView tvBikeError = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeError == null) {
        break missingId;
      }

      id = R.id.zxscan;
      ZXingScannerView zxscan = ViewBindings.findChildViewById(rootView, id);
      if (zxscan == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root must be a RelativeLayout or this
      // cast throws.
      return new FragmentScannerBinding((RelativeLayout) rootView, barcodeview, btnSubmit,
          edBikeNumber, binding_toolbar, tvBikeError, zxscan);
    }
    // If ed_bike_number is absent, the two views already found are dropped. id still holds
    // R.id.ed_bike_number, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
