/*
 * Collects a delivery address for a long-term rental request and submits it. Vehicle, days,
 * delivery date, cost and a 'lat,lng' string arrive in the fragment arguments. The address field
 * starts from the argument 'address' and can be changed by typing, by an Aadhaar lookup, or by a
 * pick from AddressListFragment; a pick reaches dataInfoListener and is applied in the next
 * onStart. Submit and save-address both read the field and prefer the picked address's coordinates
 * over the argument ones. Replies from mActions come back through tagAddressResponse, ltrResponse
 * and AadhaarResponse, which update the save link, open the success screen or fill the field.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.contracts.LTRRequestFragmentContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.models.AddressModel;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

public class LTRRequestFragment extends BaseFragment<LTRRequestFragmentContract.Actions> implements LTRRequestFragmentContract.Views, View.OnClickListener, CallBackDataListener {
	@BindView(R.id.tv_del_location)
	TextView locationTextView;
	@BindView(R.id.tv_view_addr)
	TextView addressView;
	@BindView(R.id.ed_address)
	EditText addressEditText;
	@BindView(R.id.tv_save)
	TextView saveAddressView;
	@BindView(R.id.cb_aadhaar)
	CheckBox aadhaarCheckBox;
	/**
	 * Makes the setup in onViewCreated run only for the first view this instance creates, so the
	 * argument address is written into the field once.
	 */
	private boolean isSavedState = false;
	private Bundle bundle;
	/**
	 * Field text kept just before an Aadhaar lookup and written back when the box is unticked; it
	 * stays null until the box is first ticked.
	 */
	private String lastAddress;
	/**
	 * Address picked through dataInfoListener. When newly set, onStart copies its text into the field
	 * once, and submit prefers its coordinates over the bundle's.
	 */
	private AddressModel addressModel;
	/**
	 * Set by dataInfoListener and cleared by onStart, so a picked address overwrites the field
	 * only once and later starts keep the user's edits.
	 */
	private boolean addressPending = false;

	public static LTRRequestFragment getInstance() {
		return new LTRRequestFragment();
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
		((EbikeApp) getActivity().getApplication()).getLTRActivityComponent().inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		return onCreateView(R.layout.fragment_ltr_request_layout, inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (!isSavedState) {
			isSavedState = true;
			setHasOptionsMenu(true);
			saveAddressView.setOnClickListener(this);
			addressView.setOnClickListener(this);
			bundle = getArguments();
			// The arguments must be present: the 'address' value fills the location label here
			// and, below, the editable field.
			locationTextView.setText(bundle.getString("address"));
			aadhaarCheckBox.setOnClickListener(v -> {
				// Ticking keeps the current text in lastAddress and asks mActions for the Aadhaar
				// address, which AadhaarResponse writes in; unticking puts the kept text back and
				// discards edits made while ticked.
				if (aadhaarCheckBox.isChecked()) {
					lastAddress = addressEditText.getText().toString();
					mActions.getAadhaarAddress();
				} else {
					addressEditText.setText(lastAddress);
				}
			});
			addressEditText.setText(bundle.getString("address"));
		}
		// Registered on every view creation, outside the guard, so the shared Common listener
		// points at this fragment whenever its view is rebuilt; picked data then arrives in
		// dataInfoListener.
		Common.getInstance().setDataListener(this);
	}

	@OnClick(R.id.tv_change_location)
	public void changeLocation() {
		// Finishes the host activity instead of swapping fragments.
		requireActivity().finish();
	}


	@OnClick(R.id.btn_submit)
	public void submitLTRRequest() {
		JsonObject requestLtrObject = new JsonObject();
		requestLtrObject.addProperty("vehModelId", bundle.getString("vehId"));
		requestLtrObject.addProperty("reservationDays", bundle.getString("revDays"));
		// 'DelDate' is reformatted from the day/month/year pattern to the ISO-style pattern the
		// request uses.
		requestLtrObject.addProperty("deliveryDate", DateUtils.changeDateFormat("dd/MM/yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss", bundle.getString("DelDate")));
		requestLtrObject.addProperty("pickUpType", "HOME_DELIVERY");
		requestLtrObject.addProperty("address", addressEditText.getText().toString());
		// 'address1' must be a non-null 'lat,lng' string even when a picked address supplies both
		// values, because the split always runs; with no comma, index 1 is out of range. For
		// '17.4,78.4' the parts are '17.4' and '78.4'.
		String[] latLngArray = bundle.getString("address1").split(",");
		// A picked value wins only when it is non-empty, so lat and lng are chosen separately and
		// can come from different sources.
		requestLtrObject.addProperty("lat", (addressModel != null && !TextUtils.isEmpty(addressModel.getLat())) ? addressModel.getLat() : latLngArray[0]);
		requestLtrObject.addProperty("lng", (addressModel != null && !TextUtils.isEmpty(addressModel.getLng())) ? addressModel.getLng() : latLngArray[1]);
		requestLtrObject.addProperty("cityName", "Hyderabad");
		requestLtrObject.addProperty("cityRef", appPreferences.getCityRef());
		requestLtrObject.addProperty("costEstimation", bundle.getString("cost"));
		mActions.submitLTRRequest(requestLtrObject);

	}

	@Override
	public void onStart() {
		super.onStart();
		((LTRActivity) getActivity()).displayBack(true);
		((LTRActivity) getActivity()).hideToolbar(false);
		((LTRActivity) getActivity()).actionBarTitle(getString(R.string.deliver_loc));
		((LTRActivity) getActivity()).actionBarColor(R.color.colorWhite);
		// This runs once per newly picked address: it replaces the field text,
		// unticks Aadhaar and re-enables the save link.
		if (addressModel != null && addressPending) {
			addressPending = false;
			addressEditText.setText(addressModel.getAddress());
			// setChecked does not fire the box's click listener, so unticking here does not
			// restore lastAddress and the picked text stays.
			aadhaarCheckBox.setChecked(false);
			saveAddressView.setText(R.string.click_save_address);
			saveAddressView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.colorAccent));
			saveAddressView.setCompoundDrawablePadding(0);
			saveAddressView.setEnabled(true);
			saveAddressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	@Override
	public void errorCallback(Throwable throwable) {
		// Every failure reported to this view shows the same generic error, whatever the
		// throwable.
		DisplayUtil.displayError(requireActivity());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_save:
				saveAddress(addressEditText.getText().toString());
				break;
			case R.id.tv_view_addr:
				((LTRActivity) getActivity()).loadFragment(AddressListFragment.getInstance(), null);
		}
	}

	/**
	 * The dialog cannot be dismissed by touching outside it. The saved entry uses the picked
	 * address's coordinates when present, else the bundle coordinates.
	 */
	private void saveAddress(final String address) {
		View view = LayoutInflater.from(requireActivity()).inflate(R.layout.address_save_layout, null);
		final EditText addressNameEditText = view.findViewById(R.id.ed_address_name);
		Button saveBtn = view.findViewById(R.id.btn_save);
		final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
		bottomSheetDialog.setContentView(view);
		bottomSheetDialog.setCanceledOnTouchOutside(false);
		saveBtn.setOnClickListener(view1 -> {
			// The address text was captured when the save link was tapped, so edits made while the
			// sheet is open are not included.
			bottomSheetDialog.cancel();
			JsonObject tagAddress = new JsonObject();
			tagAddress.addProperty("address", address.trim());
			// Nothing checks the name; an empty field is sent as an empty type.
			tagAddress.addProperty("type", addressNameEditText.getText().toString().trim());
			String[] latLng = bundle.getString("address1").split(",");
			tagAddress.addProperty("lat", (addressModel != null && !TextUtils.isEmpty(addressModel.getLat())) ? addressModel.getLat() : latLng[0]);
			tagAddress.addProperty("lng", (addressModel != null && !TextUtils.isEmpty(addressModel.getLng())) ? addressModel.getLng() : latLng[1]);
			mActions.tagAddress(tagAddress);
		});
		bottomSheetDialog.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			((BaseActivity) requireActivity()).backNav();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void tagAddressResponse(JsonObject responseJsonObject) {
		saveAddressView.setTextColor(DisplayUtil.addColor(requireActivity(), R.color.address_success_color));
		saveAddressView.setText(R.string.address_saved);
		saveAddressView.setCompoundDrawablePadding(10);
		// Stays disabled until onStart applies a newly picked address, which restores its text,
		// colour and clickability.
		saveAddressView.setEnabled(false);
		saveAddressView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_address_saved, 0, 0, 0);
	}

	@Override
	public void ltrResponse(JsonObject ltrResponse) {
		if (DisplayUtil.isReponseSuccess(ltrResponse, requireActivity())) {
			((LTRActivity) getActivity()).hideToolbar(true);
			((LTRActivity) getActivity()).actionBarTitle("");
			// This local bundle shadows the arguments field, which stays untouched.
			Bundle bundle = new Bundle();
			bundle.putString("TITLE", getString(R.string.submit_success));
			// The response's 'body' value is formatted into the success message.
			bundle.putString("SUB_TITLE", String.format(getString(R.string.ltr_success_msg), DisplayUtil.checkJsonKey(ltrResponse, "body")));
			bundle.putString("BTN_TITLE", getString(R.string.back_home));
			bundle.putInt("SC_ICON", R.drawable.ic_customercare);
			((LTRActivity) getActivity()).loadFragment(PaymentSuccessFragment.getInstance(), bundle);
		}
	}

	@Override
	public void AadhaarResponse(JsonObject jsonObject) {
		if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
			String address = DisplayUtil.checkJsonKey(jsonObject, "body");
			// On failure the field keeps its text while the box stays ticked; unticking then
			// restores lastAddress.
			addressEditText.setText(address);
		}
	}

	@Override
	public void dataInfoListener(Object dataModel, String type) {
		// Any other model type throws ClassCastException here; the address is not shown until
		// onStart sees addressPending.
		addressModel = (AddressModel) dataModel;
		addressPending = true;
	}
}
