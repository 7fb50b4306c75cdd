/*
 * Binds the activity_demo layout: three FontsButton controls and two ListView children under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind. bind fetches the
 * five children in a fixed order and fails on the first one missing, so a binding is only built
 * with all five present.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnBleStart;

  @NonNull
  public final FontsButton btnBleStop;

  @NonNull
  public final FontsButton btnUnlock;

  @NonNull
  public final ListView lvBleList;

  @NonNull
  public final ListView lvBlePairedList;

  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnBleStart,
      @NonNull FontsButton btnBleStop, @NonNull FontsButton btnUnlock,
      @NonNull ListView lvBleList, @NonNull ListView lvBlePairedList) {
    this.rootView = rootView;
    this.btnBleStart = btnBleStart;
    this.btnBleStop = btnBleStop;
    this.btnUnlock = btnUnlock;
    this.lvBleList = lvBleList;
    this.lvBlePairedList = lvBlePairedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView afterwards needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order start, stop, unlock, then the two lists, and id is reassigned
    // before each one. For example, if btn_unlock is absent after both BLE buttons are found, the
    // break leaves id at R.id.btn_unlock and the message names that resource.
    missingId: {
      id = R.id.btn_ble_start;
      FontsButton btnBleStart = ViewBindings.findChildViewById(rootView, id);
      if (btnBleStart == null) {
        break missingId;
      }

      id = R.id.btn_ble_stop;
      FontsButton btnBleStop = ViewBindings.findChildViewById(rootView, id);
      if (btnBleStop == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      FontsButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.lv_ble_list;
      // findChildViewById returns the typed view or null. A view with this id but of another type
      // fails with ClassCastException at this assignment rather than reaching the missing-id path.
      ListView lvBleList = ViewBindings.findChildViewById(rootView, id);
      if (lvBleList == null) {
        break missingId;
      }

      id = R.id.lv_ble_paired_list;
      ListView lvBlePairedList = ViewBindings.findChildViewById(rootView, id);
      if (lvBlePairedList == null) {
        break missingId;
      }

      return new ActivityDemoBinding((LinearLayout) rootView, btnBleStart, btnBleStop, btnUnlock,
          lvBleList, lvBlePairedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
