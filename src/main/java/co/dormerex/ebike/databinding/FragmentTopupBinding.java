/*
 * Binds the fragment_topup layout: a LinearLayout root holding a button, a ChipGroup, a
 * RecyclerView, two text views, two LinearLayouts and two included layouts. inflate builds the
 * tree and always delegates to bind. bind looks up nine ids in field order and wraps the two
 * included ones in their own binding classes, EmptyViewLayoutBinding and EdItemLayoutBinding. It
 * either returns a holder with every field set or throws naming the first missing id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

public final class FragmentTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontsButton btnTopup;

  @NonNull
  public final ChipGroup cgAmount;

  /**
   * A nested binding, so the included empty-state layout's children are reached through this
   * object rather than through a raw view.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyLayout;

  /**
   * Although named like a layout, this field is the EdItemLayoutBinding for the included
   * amount-entry layout, not a LinearLayout.
   */
  @NonNull
  public final EdItemLayoutBinding llEnterAmount;

  @NonNull
  public final LinearLayout llSaverPacks;

  @NonNull
  public final LinearLayout llTopUp;

  @NonNull
  public final RecyclerView saverPacksRv;

  @NonNull
  public final FontsTextView tvMinAmount;

  @NonNull
  public final FontsTextView tvSaverPacksTitle;

  private FragmentTopupBinding(@NonNull LinearLayout rootView, @NonNull FontsButton btnTopup,
      @NonNull ChipGroup cgAmount, @NonNull EmptyViewLayoutBinding emptyLayout,
      @NonNull EdItemLayoutBinding llEnterAmount, @NonNull LinearLayout llSaverPacks,
      @NonNull LinearLayout llTopUp, @NonNull RecyclerView saverPacksRv,
      @NonNull FontsTextView tvMinAmount, @NonNull FontsTextView tvSaverPacksTitle) {
    this.rootView = rootView;
    this.btnTopup = btnTopup;
    this.cgAmount = cgAmount;
    this.emptyLayout = emptyLayout;
    this.llEnterAmount = llEnterAmount;
    this.llSaverPacks = llSaverPacks;
    this.llTopUp = llTopUp;
    this.saverPacksRv = saverPacksRv;
    this.tvMinAmount = tvMinAmount;
    this.tvSaverPacksTitle = tvSaverPacksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching is left to the addView
    // below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_topup;
      FontsButton btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.cg_amount;
      ChipGroup cgAmount = ViewBindings.findChildViewById(rootView, id);
      if (cgAmount == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Fetched as a plain View because the binding class, not this lookup, decides the included
      // layout's type.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check, so later lookups can still fail after this nested
      // binding was built; the nested binding is then discarded with the rest.
      EmptyViewLayoutBinding binding_emptyLayout = EmptyViewLayoutBinding.bind(emptyLayout);

      id = R.id.ll_enter_amount;
      View llEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEnterAmount == null) {
        break missingId;
      }
      // Same pattern as the empty layout: locate the included root by id, then let its own bind
      // resolve it.
      EdItemLayoutBinding binding_llEnterAmount = EdItemLayoutBinding.bind(llEnterAmount);

      id = R.id.ll_saver_packs;
      LinearLayout llSaverPacks = ViewBindings.findChildViewById(rootView, id);
      if (llSaverPacks == null) {
        break missingId;
      }

      id = R.id.ll_top_up;
      LinearLayout llTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llTopUp == null) {
        break missingId;
      }

      id = R.id.saver_packs_rv;
      RecyclerView saverPacksRv = ViewBindings.findChildViewById(rootView, id);
      if (saverPacksRv == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      FontsTextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_saver_packs_title;
      FontsTextView tvSaverPacksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverPacksTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout, and the two
      // nested bindings are passed in place of their raw views.
      return new FragmentTopupBinding((LinearLayout) rootView, btnTopup, cgAmount,
          binding_emptyLayout, binding_llEnterAmount, llSaverPacks, llTopUp, saverPacksRv,
          tvMinAmount, tvSaverPacksTitle);
    }
    // Only breaks land here, so id is the failed lookup. If cg_amount is absent, id is
    // R.id.cg_amount and the already-found button is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
