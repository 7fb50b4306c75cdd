/*
 * ButterKnife binding for BikesFragment that fills refresh_iv and emptyLayout and routes clicks on
 * the refresh and scan views to refreshBikes and openScan. Both listeners are
 * DebouncingOnClickListener, which drops a repeat click that arrives before the next frame. The
 * clicked views are kept in fields so unbind can remove their listeners.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class BikesFragment_ViewBinding implements Unbinder {
  private BikesFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View refreshIvView;

  private View scanIvView;

  @UiThread
  public BikesFragment_ViewBinding(final BikesFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'refresh_iv' and method 'refreshBikes'");
    target.refresh_iv = Utils.castView(view, R.id.refresh_iv, "field 'refresh_iv'", ImageView.class);
    refreshIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshBikes();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'openScan'");
    scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BikesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_iv = null;
    target.emptyLayout = null;

    // Removing the listeners releases the anonymous classes, which capture target.
    refreshIvView.setOnClickListener(null);
    refreshIvView = null;
    scanIvView.setOnClickListener(null);
    scanIvView = null;
  }
}
