/*
 * Binds the fragment_selfie_layout layout, whose ScrollView root contains a save button, two image
 * views, three text views and three container layouts. inflate builds the tree and delegates to
 * bind. bind resolves nine ids one after another; the first null result abandons the rest and ends
 * in an exception naming that id, so a returned holder never has an unset field. The holder keeps
 * no state beyond these final references.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

public final class FragmentSelfieLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontsButton btnSave;

  @NonNull
  public final AppCompatImageView ivSelfie;

  @NonNull
  public final AppCompatImageView ivSelfieEdit;

  @NonNull
  public final LinearLayout llSelfie;

  @NonNull
  public final RelativeLayout rlSelfie;

  @NonNull
  public final RelativeLayout rlSelfieLayout;

  @NonNull
  public final FontsTextView tvInstruct;

  @NonNull
  public final FontsTextView tvSelfie;

  @NonNull
  public final FontsTextView tvSelfieError;

  private FragmentSelfieLayoutBinding(@NonNull ScrollView rootView, @NonNull FontsButton btnSave,
      @NonNull AppCompatImageView ivSelfie, @NonNull AppCompatImageView ivSelfieEdit,
      @NonNull LinearLayout llSelfie, @NonNull RelativeLayout rlSelfie,
      @NonNull RelativeLayout rlSelfieLayout, @NonNull FontsTextView tvInstruct,
      @NonNull FontsTextView tvSelfie, @NonNull FontsTextView tvSelfieError) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivSelfie = ivSelfie;
    this.ivSelfieEdit = ivSelfieEdit;
    this.llSelfie = llSelfie;
    this.rlSelfie = rlSelfie;
    this.rlSelfieLayout = rlSelfieLayout;
    this.tvInstruct = tvInstruct;
    this.tvSelfie = tvSelfie;
    this.tvSelfieError = tvSelfieError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout parameters.
    // The separate addView then attaches it only on request; a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_selfie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block gives a single exit for every failed lookup: break skips the return and
    // lands on the throw below.
    missingId: {
      id = R.id.btn_save;
      // The lookups run in field order, so if several ids are missing, the exception names the
      // first of them, btn_save before iv_selfie and so on.
      FontsButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_selfie;
      AppCompatImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.iv_selfie_edit;
      AppCompatImageView ivSelfieEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieEdit == null) {
        break missingId;
      }

      id = R.id.ll_selfie;
      LinearLayout llSelfie = ViewBindings.findChildViewById(rootView, id);
      if (llSelfie == null) {
        break missingId;
      }

      id = R.id.rl_selfie;
      RelativeLayout rlSelfie = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfie == null) {
        break missingId;
      }

      id = R.id.rl_selfie_layout;
      RelativeLayout rlSelfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfieLayout == null) {
        break missingId;
      }

      id = R.id.tv_instruct;
      FontsTextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      id = R.id.tv_selfie;
      FontsTextView tvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfie == null) {
        break missingId;
      }

      id = R.id.tv_selfie_error;
      FontsTextView tvSelfieError = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieError == null) {
        break missingId;
      }

      // Only reached when all nine views were found. The root must be a ScrollView or the cast
      // throws ClassCastException.
      return new FragmentSelfieLayoutBinding((ScrollView) rootView, btnSave, ivSelfie, ivSelfieEdit,
          llSelfie, rlSelfie, rlSelfieLayout, tvInstruct, tvSelfie, tvSelfieError);
    }
    // If tv_instruct is missing, the six views found before it are discarded and id still equals
    // R.id.tv_instruct. getResourceName turns that into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
