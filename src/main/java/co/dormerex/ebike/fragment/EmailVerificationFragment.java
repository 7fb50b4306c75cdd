/*
 * Verifies an email address by a 4-digit code. The email comes from the fragment's arguments.
 * Pressing verify sends the email and typed code through mActions, and the resend link asks
 * mActions to send a new code. When a successful reply arrives, the user is sent back and any
 * registered data listener is told "EMAIL" changed. The host must be a ProfileActivity, and the
 * arguments must be set before the view is created.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.contracts.EmailVerificationFragmentContract;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Verify clicks come through onClick and resend clicks through the binder's resendOtp listener.
 */
public class EmailVerificationFragment extends BaseFragment<EmailVerificationFragmentContract.Actions>
        implements EmailVerificationFragmentContract.Views, View.OnClickListener {

  @BindView(R.id.tv_email_address)
  TextView emailAddressTv;

  @BindView(R.id.otp_view)
  EditText otpViewEd;

  @BindView(R.id.tv_resend)
  TextView resendOtpTv;

  @BindView(R.id.btn_verify)
  Button verifyBtn;

  /**
   * Replaced by the "email" argument in onViewCreated and reused as the address in the verify
   * request.
   */
  String emailAddress = "";

  public static EmailVerificationFragment getInstance() {
    return new EmailVerificationFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((EbikeApp) getActivity().getApplication()).getProfileActivityComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return onCreateView(R.layout.fragment_email_verification, inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHasOptionsMenu(true);
    // getArguments() must be non-null here or this line throws, so callers must set arguments that
    // contain "email".
    emailAddress = getArguments().getString("email");
    emailAddressTv.setText("Enter 4 digit code sent to " + emailAddress);
    verifyBtn.setOnClickListener(this);
    ((ProfileActivity) getActivity()).actionBarTitle(getString(R.string.verify_emailr));
  }

  /**
   * Sends nothing and shows a toast when the code is empty; any non-empty text is sent, with no
   * length check.
   */
  void verifyEmailOTP() {
    if (!TextUtils.isEmpty(otpViewEd.getText().toString())) {
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("email", this.emailAddress);
      jsonObject.addProperty("otp", this.otpViewEd.getText().toString());
      mActions.verifyEmailAddress(jsonObject);
    } else {
      DisplayUtil.showToast(requireActivity(), getString(R.string.enter_otp_msg));
    }
  }

  /**
   * Wired up by the generated binder, which drops rapid repeated taps before calling this.
   */
  @OnClick(R.id.tv_resend)
  void resendOtp() {
    mActions.resendEmailOtp();
  }

  @Override
  public void errorCallback(Throwable ex) {
    DisplayUtil.displayError(requireActivity());
  }


  /**
   * Shows a toast only for a success reply with a non-empty messages array, using its first entry;
   * otherwise nothing is shown.
   */
  @Override
  public void otpResendResponse(JsonObject resObj) {
    if (DisplayUtil.isReponseSuccess(resObj, requireActivity())) {
      if (resObj.has("messages") && !resObj.get("messages").isJsonNull()) {
        JsonArray jsonArray = resObj.getAsJsonArray("messages");
        if (!jsonArray.isJsonNull() && jsonArray.size() > 0) {
          DisplayUtil.showToast(requireActivity(), jsonArray.get(0).getAsString());
        }
      }
    }
  }

  @Override
  public void emailVerificationResponse(JsonObject resObj) {
    // Unsuccessful replies are left to isReponseSuccess; this fragment does nothing more with
    // them.
    if (DisplayUtil.isReponseSuccess(resObj, requireActivity())) {
      DisplayUtil.showToast(requireActivity(), getString(R.string.email_success_msg));
      ((BaseActivity) getActivity()).backNav();
      // The listener is optional; when one is set it gets a null payload with the "EMAIL" key.
      if (Common.getInstance().getDataListener() != null) {
        Common.getInstance().getDataListener().dataInfoListener(null, "EMAIL");
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      ((BaseActivity) getActivity()).backNav();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Only the verify button is registered with this listener, so every call means verify.
   */
  @Override
  public void onClick(View v) {
    verifyEmailOTP();
  }
}
