/*
 * Wraps the ltr_warehouse_soon layout: inflate creates the view tree and hands its root to bind,
 * which looks up the three text views by id and stores them with the RelativeLayout root in final
 * fields. Callers then reach the views through the public fields and the root through getRoot,
 * with no further lookups.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;

public final class LtrWarehouseSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvComing;

  @NonNull
  public final AppCompatTextView tvWhAddress;

  @NonNull
  public final AppCompatTextView tvWhName;

  private LtrWarehouseSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvComing, @NonNull AppCompatTextView tvWhAddress,
      @NonNull AppCompatTextView tvWhName) {
    this.rootView = rootView;
    this.tvComing = tvComing;
    this.tvWhAddress = tvWhAddress;
    this.tvWhName = tvWhName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtrWarehouseSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtrWarehouseSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; attaching, when asked, is done
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ltr_warehouse_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtrWarehouseSoonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in field order, so if both tv_wh_address and tv_wh_name are absent the error
    // names tv_wh_address only.
    missingId: {
      id = R.id.tv_coming;
      AppCompatTextView tvComing = ViewBindings.findChildViewById(rootView, id);
      if (tvComing == null) {
        break missingId;
      }

      id = R.id.tv_wh_address;
      AppCompatTextView tvWhAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWhAddress == null) {
        break missingId;
      }

      id = R.id.tv_wh_name;
      AppCompatTextView tvWhName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new LtrWarehouseSoonBinding((RelativeLayout) rootView, tvComing, tvWhAddress,
          tvWhName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
