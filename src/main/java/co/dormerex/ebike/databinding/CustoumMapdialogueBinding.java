/*
 * Binds the custoum_mapdialogue layout, a LinearLayout root holding a button, a close image, a
 * RelativeLayout that wraps a days edit field, and six text views. The two inflate methods create
 * the tree and pass its root to bind, while bind alone serves a tree that already exists. bind
 * resolves ten ids one after another and stops at the first that is absent, throwing a
 * NullPointerException with its resource name; only when all ten resolve does it build the
 * binding. Since the constructor is private, every instance comes through bind and holds ten
 * non-null views.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

@SuppressWarnings("NullableProblems")
public final class CustoumMapdialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnScan;

  @NonNull
  public final ImageView close;

  /**
   * A RelativeLayout field, so the view carrying days_layout must be that type; edDays is looked
   * up separately and may sit inside it, but the binding holds both directly.
   */
  @NonNull
  public final RelativeLayout daysLayout;

  @NonNull
  public final FontsEditText edDays;

  @NonNull
  public final FontsTextView tvBikeLocation;

  @NonNull
  public final FontsTextView tvBikeNumber;

  @NonNull
  public final FontsTextView tvBikeStatus;

  @NonNull
  public final FontsTextView tvCharge;

  @NonNull
  public final FontsTextView tvDlStatus;

  @NonNull
  public final FontsTextView tvRange;

  /**
   * Private: only bind calls this, after it has proved each argument non-null, which is what keeps
   * the NonNull annotations true.
   */
  private CustoumMapdialogueBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnScan,
      @NonNull ImageView close, @NonNull RelativeLayout daysLayout, @NonNull FontsEditText edDays,
      @NonNull FontsTextView tvBikeLocation, @NonNull FontsTextView tvBikeNumber,
      @NonNull FontsTextView tvBikeStatus, @NonNull FontsTextView tvCharge,
      @NonNull FontsTextView tvDlStatus, @NonNull FontsTextView tvRange) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.close = close;
    this.daysLayout = daysLayout;
    this.edDays = edDays;
    this.tvBikeLocation = tvBikeLocation;
    this.tvBikeNumber = tvBikeNumber;
    this.tvBikeStatus = tvBikeStatus;
    this.tvCharge = tvCharge;
    this.tvDlStatus = tvDlStatus;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustoumMapdialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustoumMapdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, inflate would return parent, not the new
    // root, and bind must receive the root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.custoum_mapdialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustoumMapdialogueBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share this one failure exit; whichever break fires, id holds the id that came
    // back null.
    missingId: {
      id = R.id.btn_scan;
      FontsButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is not a RelativeLayout throws ClassCastException instead of the
      // NullPointerException used for absent views.
      id = R.id.days_layout;
      RelativeLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.ed_days;
      FontsEditText edDays = ViewBindings.findChildViewById(rootView, id);
      if (edDays == null) {
        break missingId;
      }

      id = R.id.tv_bike_location;
      FontsTextView tvBikeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeLocation == null) {
        break missingId;
      }

      id = R.id.tv_bike_number;
      FontsTextView tvBikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_bike_status;
      FontsTextView tvBikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      FontsTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_dl_status;
      FontsTextView tvDlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDlStatus == null) {
        break missingId;
      }

      id = R.id.tv_range;
      FontsTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Every lookup succeeded; the root itself must still be a LinearLayout for this cast to
      // pass.
      return new CustoumMapdialogueBinding((LinearLayout) rootView, btnScan, close, daysLayout,
          edDays, tvBikeLocation, tvBikeNumber, tvBikeStatus, tvCharge, tvDlStatus, tvRange);
    }
    // For example, if tv_charge is absent, the seven lookups before it succeed, id is
    // R.id.tv_charge at the break, and the message ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
