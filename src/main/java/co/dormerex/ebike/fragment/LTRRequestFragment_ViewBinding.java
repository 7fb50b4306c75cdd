/*
 * Connects LTRRequestFragment to its inflated layout: the constructor looks up five views by id,
 * assigns them to the fragment's fields, then makes the change-location and submit views call the
 * fragment's handlers. It keeps those two views so unbind can detach their listeners and null
 * every field, after which the binding cannot be reused.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class LTRRequestFragment_ViewBinding implements Unbinder {
	private LTRRequestFragment target;

	private View changeLocationView;

	private View submitView;

	public LTRRequestFragment_ViewBinding(final LTRRequestFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing from the layout or the view has another type,
		// naming the field in the message.
		target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_del_location, "field 'locationTextView'", TextView.class);
		target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_view_addr, "field 'addressView'", TextView.class);
		target.addressEditText = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'addressEditText'", EditText.class);
		target.saveAddressView = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveAddressView'", TextView.class);
		target.aadhaarCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_aadhaar, "field 'aadhaarCheckBox'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.tv_change_location, "method 'changeLocation'");
		changeLocationView = view;
		// The debouncing listener drops a second click that arrives before clicks are re-enabled
		// on the main thread, so a double tap submits once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.changeLocation();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitLTRRequest'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.submitLTRRequest();
			}
		});
	}

	@Override
	public void unbind() {
		LTRRequestFragment target = this.target;
		// Nulling target first makes a second unbind throw instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.locationTextView = null;
		target.addressView = null;
		target.addressEditText = null;
		target.saveAddressView = null;
		target.aadhaarCheckBox = null;

		changeLocationView.setOnClickListener(null);
		changeLocationView = null;
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
