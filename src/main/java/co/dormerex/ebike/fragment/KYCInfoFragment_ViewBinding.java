/*
 * Connects KYCInfoFragment to its inflated views. It looks up tv_docs into docsTextView and puts
 * debounced click listeners on tv_skip and btn_continue that call performLogin and performKYC.
 * unbind undoes all of this.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class KYCInfoFragment_ViewBinding implements Unbinder {
  private KYCInfoFragment target;

  private View view7f0a0585;

  private View view7f0a00ad;

  public KYCInfoFragment_ViewBinding(final KYCInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so binding fails at once if the layout lacks one of these ids.
    target.docsTextView = Utils.findRequiredViewAsType(source, R.id.tv_docs, "field 'docsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'performLogin'");
    view7f0a0585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'performKYC'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performKYC();
      }
    });
  }

  @Override
  public void unbind() {
    KYCInfoFragment target = this.target;
    // Unbinding works only once; a second call throws. It clears the listeners and references so
    // the fragment and views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docsTextView = null;

    view7f0a0585.setOnClickListener(null);
    view7f0a0585 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
