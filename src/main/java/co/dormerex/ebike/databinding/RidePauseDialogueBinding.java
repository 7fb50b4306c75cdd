/*
 * Binds ride_pause_dialogue, a LinearLayout with end and pause buttons, a close icon, and an
 * instruction LinearLayout with its text. inflate produces the layout and routes it through bind.
 * bind finds the five children by ID and either returns a complete binding or throws, naming the
 * first missing view. Callers set listeners and text through the public final fields.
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
import co.dormerex.ebike.widgets.FontsTextView;

public final class RidePauseDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnEnd;

  @NonNull
  public final FontsButton btnPause;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llInst;

  @NonNull
  public final FontsTextView tvInst;

  private RidePauseDialogueBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnEnd,
      @NonNull FontsButton btnPause, @NonNull ImageView close, @NonNull LinearLayout llInst,
      @NonNull FontsTextView tvInst) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnPause = btnPause;
    this.close = close;
    this.llInst = llInst;
    this.tvInst = tvInst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidePauseDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidePauseDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_pause_dialogue, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidePauseDialogueBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Checks go btn_end, btn_pause, close, ll_inst, tv_inst. On the first null the block is left
    // with id on that view, so a layout without close reports close even if tv_inst is also
    // missing.
    missingId: {
      id = R.id.btn_end;
      FontsButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      FontsButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_inst;
      LinearLayout llInst = ViewBindings.findChildViewById(rootView, id);
      if (llInst == null) {
        break missingId;
      }

      id = R.id.tv_inst;
      FontsTextView tvInst = ViewBindings.findChildViewById(rootView, id);
      if (tvInst == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new RidePauseDialogueBinding((LinearLayout) rootView, btnEnd, btnPause, close,
          llInst, tvInst);
    }
    // The numeric id is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
