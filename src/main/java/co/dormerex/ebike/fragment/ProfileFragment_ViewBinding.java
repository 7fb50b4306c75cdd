/*
 * Binds ProfileFragment's annotated fields to views found under a source view and wires the
 * change-PIN row's click to navigateToChangePin. Each id is looked up as a required view, so a
 * missing id or a wrong type fails at bind time with a message naming the field. The change-PIN
 * view is kept so unbind can remove its listener. unbind clears every field and refuses a second
 * call.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Keeps the change-PIN row so unbind can clear its click listener.
   */
  private View view7f0a03ca;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.profile_iv = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_iv'", ImageView.class);
    target.rl_FirstName = Utils.findRequiredViewAsType(source, R.id.rl_first_name, "field 'rl_FirstName'", RelativeLayout.class);
    target.rl_MobileNumber = Utils.findRequiredViewAsType(source, R.id.rl_mobile_number, "field 'rl_MobileNumber'", RelativeLayout.class);
    target.rl_EmailAddress = Utils.findRequiredViewAsType(source, R.id.rl_email_address, "field 'rl_EmailAddress'", RelativeLayout.class);
    target.rl_aadhaarCard = Utils.findRequiredViewAsType(source, R.id.rl_aadhaar_card, "field 'rl_aadhaarCard'", RelativeLayout.class);
    target.rl_drivingLicence = Utils.findRequiredViewAsType(source, R.id.rl_driving_licence, "field 'rl_drivingLicence'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pin, "field 'rl_changePin' and method 'navigateToChangePin'");
    target.rl_changePin = Utils.castView(view, R.id.rl_change_pin, "field 'rl_changePin'", RelativeLayout.class);
    view7f0a03ca = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
    // double tap does not push two PinFragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToChangePin();
      }
    });
    target.expiryDetailsTv = Utils.findRequiredViewAsType(source, R.id.tv_expiry_details, "field 'expiryDetailsTv'", TextView.class);
    target.clickToUpdateTv = Utils.findRequiredViewAsType(source, R.id.tv_click_to_update, "field 'clickToUpdateTv'", TextView.class);
    target.profileCardView = Utils.findRequiredViewAsType(source, R.id.cv_profile, "field 'profileCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_iv = null;
    target.rl_FirstName = null;
    target.rl_MobileNumber = null;
    target.rl_EmailAddress = null;
    target.rl_aadhaarCard = null;
    target.rl_drivingLicence = null;
    target.rl_changePin = null;
    target.expiryDetailsTv = null;
    target.clickToUpdateTv = null;
    target.profileCardView = null;

    view7f0a03ca.setOnClickListener(null);
    view7f0a03ca = null;
  }
}
