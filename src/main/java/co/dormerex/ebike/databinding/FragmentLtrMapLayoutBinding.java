/*
 * Binds the map-step layout fragment_ltr_map_layout to typed references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and either builds the
 * binding or throws an error naming the first absent view. Callers reach the root through getRoot
 * and the eleven child views through public final fields that never change after construction.
 * bind can also be called directly on a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsButton;
import co.dormerex.ebike.widgets.FontsEditText;
import co.dormerex.ebike.widgets.FontsTextView;

import com.google.android.material.chip.ChipGroup;

/**
 * Every field is assigned once in the private constructor, so instances come only from bind, after
 * all its lookups have succeeded.
 */
public final class FragmentLtrMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontsButton btnContinue;

  @NonNull
  public final ChipGroup cgRideType;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final FontsEditText edInputAddress;

  @NonNull
  public final FontsEditText edLocAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAddrLayout;

  @NonNull
  public final LinearLayout llCityLayout;

  @NonNull
  public final LinearLayout llLocLayout;

  @NonNull
  public final FontsTextView tvLocError;

  @NonNull
  public final FontsTextView tvSubjectLabel;

  /**
   * Private so that no caller can build a binding with null views and bypass the checks in bind.
   */
  private FragmentLtrMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontsButton btnContinue, @NonNull ChipGroup cgRideType,
      @NonNull Spinner citySpinner, @NonNull FontsEditText edInputAddress,
      @NonNull FontsEditText edLocAddress, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llAddrLayout, @NonNull LinearLayout llCityLayout,
      @NonNull LinearLayout llLocLayout, @NonNull FontsTextView tvLocError,
      @NonNull FontsTextView tvSubjectLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cgRideType = cgRideType;
    this.citySpinner = citySpinner;
    this.edInputAddress = edInputAddress;
    this.edLocAddress = edLocAddress;
    this.ivBack = ivBack;
    this.llAddrLayout = llAddrLayout;
    this.llCityLayout = llCityLayout;
    this.llLocLayout = llLocLayout;
    this.tvLocError = tvLocError;
    this.tvSubjectLabel = tvSubjectLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLtrMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate LayoutParams
    // from, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLtrMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the layout root, and bind needs the layout root; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ltr_map_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLtrMapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // A null lookup breaks out of this block with id still holding the failing view's id, so later
    // views are never searched. For example, if btn_continue is found but cg_ride_type is not, the
    // block exits at the second check with id = R.id.cg_ride_type.
    missingId: {
      id = R.id.btn_continue;
      FontsButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cg_ride_type;
      ChipGroup cgRideType = ViewBindings.findChildViewById(rootView, id);
      if (cgRideType == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.ed_input_address;
      FontsEditText edInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (edInputAddress == null) {
        break missingId;
      }

      id = R.id.ed_loc_address;
      FontsEditText edLocAddress = ViewBindings.findChildViewById(rootView, id);
      if (edLocAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_addr_layout;
      LinearLayout llAddrLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddrLayout == null) {
        break missingId;
      }

      id = R.id.ll_city_layout;
      LinearLayout llCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCityLayout == null) {
        break missingId;
      }

      id = R.id.ll_loc_layout;
      LinearLayout llLocLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLocLayout == null) {
        break missingId;
      }

      id = R.id.tv_loc_error;
      FontsTextView tvLocError = ViewBindings.findChildViewById(rootView, id);
      if (tvLocError == null) {
        break missingId;
      }

      id = R.id.tv_subject_label;
      FontsTextView tvSubjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; rootView must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new FragmentLtrMapLayoutBinding((RelativeLayout) rootView, btnContinue, cgRideType,
          citySpinner, edInputAddress, edLocAddress, ivBack, llAddrLayout, llCityLayout, llLocLayout,
          tvLocError, tvSubjectLabel);
    }
    // getResourceName gives the package:id/entry form, so a missing cg_ride_type produces a
    // message ending in id/cg_ride_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
