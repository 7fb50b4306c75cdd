/*
 * Binds the activity_profile_new layout, whose root is a ScrollView, to typed fields. Five entries
 * are included layouts: each is found as a plain View and wrapped by
 * NewProfileCardItemBinding.bind or ProfileCardItemBinding.bind, so one item binding type serves
 * several rows that differ only by id. inflate delegates to bind, which resolves views in a fixed
 * order and throws a NullPointerException naming the first missing id.
 */
package co.dormerex.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.FontsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvProfile;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class
   * under this id or the lookup result will not match the field type.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * Despite the rl prefix, rlAadhaarCard and rlDrivingLicence are nested bindings of one type, not
   * RelativeLayouts; of the rl fields, only rlChangePin is an actual RelativeLayout.
   */
  @NonNull
  public final NewProfileCardItemBinding rlAadhaarCard;

  @NonNull
  public final RelativeLayout rlChangePin;

  @NonNull
  public final NewProfileCardItemBinding rlDrivingLicence;

  /**
   * rlEmailAddress, rlFirstName and rlMobileNumber share the ProfileCardItemBinding type, each
   * wrapping its own included root.
   */
  @NonNull
  public final ProfileCardItemBinding rlEmailAddress;

  @NonNull
  public final ProfileCardItemBinding rlFirstName;

  @NonNull
  public final ProfileCardItemBinding rlMobileNumber;

  @NonNull
  public final FontsTextView tvClickToUpdate;

  @NonNull
  public final FontsTextView tvExpiryDetails;

  /**
   * Private, so every instance comes from bind with all eleven views already found and non-null.
   */
  private ActivityProfileNewBinding(@NonNull ScrollView rootView, @NonNull CardView cvProfile,
      @NonNull CircleImageView profileImage, @NonNull NewProfileCardItemBinding rlAadhaarCard,
      @NonNull RelativeLayout rlChangePin, @NonNull NewProfileCardItemBinding rlDrivingLicence,
      @NonNull ProfileCardItemBinding rlEmailAddress, @NonNull ProfileCardItemBinding rlFirstName,
      @NonNull ProfileCardItemBinding rlMobileNumber, @NonNull FontsTextView tvClickToUpdate,
      @NonNull FontsTextView tvExpiryDetails) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.profileImage = profileImage;
    this.rlAadhaarCard = rlAadhaarCard;
    this.rlChangePin = rlChangePin;
    this.rlDrivingLicence = rlDrivingLicence;
    this.rlEmailAddress = rlEmailAddress;
    this.rlFirstName = rlFirstName;
    this.rlMobileNumber = rlMobileNumber;
    this.tvClickToUpdate = tvClickToUpdate;
    this.tvExpiryDetails = tvExpiryDetails;
  }

  /**
   * The covariant return gives callers the ScrollView directly.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root afterwards, so bind receives the ScrollView root; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nested bindings are built in the middle of the lookups. For example, if rl_change_pin is
   * missing, the aadhaar row's binding has already been built and is dropped, and the exception
   * names R.id.rl_change_pin.
   */
  @NonNull
  public static ActivityProfileNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_aadhaar_card;
      View rlAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAadhaarCard == null) {
        break missingId;
      }
      // Wraps the found view right after its null check, before later views are looked up.
      NewProfileCardItemBinding binding_rlAadhaarCard = NewProfileCardItemBinding.bind(rlAadhaarCard);

      id = R.id.rl_change_pin;
      RelativeLayout rlChangePin = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePin == null) {
        break missingId;
      }

      id = R.id.rl_driving_licence;
      View rlDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivingLicence == null) {
        break missingId;
      }
      NewProfileCardItemBinding binding_rlDrivingLicence = NewProfileCardItemBinding.bind(rlDrivingLicence);

      id = R.id.rl_email_address;
      View rlEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailAddress == null) {
        break missingId;
      }
      // Each ProfileCardItemBinding.bind call receives a different root, so the three row bindings
      // hold separate child views.
      ProfileCardItemBinding binding_rlEmailAddress = ProfileCardItemBinding.bind(rlEmailAddress);

      id = R.id.rl_first_name;
      View rlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstName == null) {
        break missingId;
      }
      ProfileCardItemBinding binding_rlFirstName = ProfileCardItemBinding.bind(rlFirstName);

      id = R.id.rl_mobile_number;
      View rlMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNumber == null) {
        break missingId;
      }
      ProfileCardItemBinding binding_rlMobileNumber = ProfileCardItemBinding.bind(rlMobileNumber);

      id = R.id.tv_click_to_update;
      FontsTextView tvClickToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_details;
      FontsTextView tvExpiryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDetails == null) {
        break missingId;
      }

      // Runs only when every lookup succeeds; the cast throws ClassCastException if the root is
      // not a ScrollView.
      return new ActivityProfileNewBinding((ScrollView) rootView, cvProfile, profileImage,
          binding_rlAadhaarCard, rlChangePin, binding_rlDrivingLicence, binding_rlEmailAddress,
          binding_rlFirstName, binding_rlMobileNumber, tvClickToUpdate, tvExpiryDetails);
    }
    // Turns the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
