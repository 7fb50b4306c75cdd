/*
 * Butter Knife binding for the selfie fragment: the constructor looks up the seven required views
 * in the inflated layout and assigns them to the fragment's package-visible fields. unbind nulls
 * each of them and forgets the target. Calling unbind a second time throws IllegalStateException
 * because target is already null.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class SelfieFragment_ViewBinding implements Unbinder {
  private SelfieFragment target;

  public SelfieFragment_ViewBinding(SelfieFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws
    // IllegalStateException, and the message names the field.
    target.instructView = Utils.findRequiredViewAsType(source, R.id.tv_instruct, "field 'instructView'", TextView.class);
    target.selfieErrorView = Utils.findRequiredViewAsType(source, R.id.tv_selfie_error, "field 'selfieErrorView'", TextView.class);
    target.selfieLayout = Utils.findRequiredViewAsType(source, R.id.rl_selfie, "field 'selfieLayout'", RelativeLayout.class);
    target.imageSelfieLayout = Utils.findRequiredViewAsType(source, R.id.rl_selfie_layout, "field 'imageSelfieLayout'", RelativeLayout.class);
    target.selfieImageView = Utils.findRequiredViewAsType(source, R.id.iv_selfie, "field 'selfieImageView'", ImageView.class);
    target.selfieEditView = Utils.findRequiredViewAsType(source, R.id.iv_selfie_edit, "field 'selfieEditView'", ImageView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    SelfieFragment target = this.target;
    // The null target marks an earlier unbind, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no view references once its layout is
    // discarded.
    target.instructView = null;
    target.selfieErrorView = null;
    target.selfieLayout = null;
    target.imageSelfieLayout = null;
    target.selfieImageView = null;
    target.selfieEditView = null;
    target.saveButton = null;
  }
}
