/*
 * Shows one of two profile edit forms, picked by the key in the argument bundle: "basic_info"
 * shows prefilled name and email fields, and "address" shows prefilled address fields with a state
 * spinner loaded from a bundled JSON asset. On save, the visible fields go into a Gson JsonObject
 * and are passed to mActions.updateBasicInfo or updateAddress. The outcome comes back through
 * riderResponse, which on success finishes the host activity with RESULT_OK, or through
 * errorCallback. The host activity must be a ChangeActivity, because both branches cast to it.
 * loadStates must fill stateslist before the address branch looks up the saved state.
 */
package co.dormerex.ebike.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.ChangeActivity;
import co.dormerex.ebike.contracts.ChangeFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.SpannableHelper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeFragment extends BaseFragment<ChangeFragmentContract.Actions> implements ChangeFragmentContract.Views {

    /**
     * State names in asset order, so a name's index here equals its spinner position; setSelection
     * relies on this.
     */
    public List<String> stateslist;
    private TextView login_text;
    private Spinner spn_states;
    private EditText firstNameEditText, lastNameEditText, emailEditText, ed_address1, ed_address2, city, ed_country, ed_pin;
    private ImageView back;
    private Button btn_save;
    /**
     * Argument bundle; its keys choose the mode both while building the view and again inside the
     * save click handler.
     */
    private Bundle bundle;

    public static ChangeFragment getInstance()
    {
        return new ChangeFragment();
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
        ((EbikeApp) getActivity().getApplication()).getHomeActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email, container, false);
        // A new list is created on each view creation because loadStates only appends, so a
        // recreated view would otherwise show every state twice.
        stateslist = new ArrayList<>();
        firstNameEditText = view.findViewById(R.id.ed_firstname);
        lastNameEditText = view.findViewById(R.id.ed_lastname);
        emailEditText = view.findViewById(R.id.ed_email);
        login_text = view.findViewById(R.id.login_text);
        spn_states = view.findViewById(R.id.spn_states);
        ed_address1 = view.findViewById(R.id.ed_address1);
        ed_address2 = view.findViewById(R.id.ed_address2);
        setHasOptionsMenu(true);
        city = view.findViewById(R.id.city);
        ed_pin = view.findViewById(R.id.ed_pin);
        ed_country = view.findViewById(R.id.ed_country);
        btn_save = view.findViewById(R.id.btn_save);
        back = view.findViewById(R.id.back);
        bundle = getArguments();
        // Has to run before the address branch below, whose indexOf lookup depends on stateslist
        // already being filled.
        loadStates(spn_states);
        back.setOnClickListener(v -> requireActivity().onBackPressed());

        // If both keys are present, "basic_info" wins; with no bundle or neither key, the layouts
        // keep their XML visibility and save does nothing.
        if(bundle != null && bundle.containsKey("basic_info")){
            login_text.setVisibility(View.GONE);
            back.setVisibility(View.GONE);
            login_text.setText(getString(R.string.basic_details));

            ((ChangeActivity)getActivity()).actionBarTitle(getString(R.string.basic_details));
            ((ChangeActivity)getActivity()).displayBack();
            view.findViewById(R.id.info_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.address_layout).setVisibility(View.GONE);

            firstNameEditText.setText(bundle.getString("first_name"));
            lastNameEditText.setText(bundle.getString("last_name"));
            emailEditText.setText(bundle.getString("email"));
        }else if(bundle != null && bundle.containsKey("address")){
            ( (ChangeActivity)getActivity()).actionBarTitle(getString(R.string.address_new));
            ( (ChangeActivity)getActivity()).displayBack();
            login_text.setText(getString(R.string.address_new));

            back.setVisibility(View.GONE);
            login_text.setVisibility(View.GONE);
            view.findViewById(R.id.info_layout).setVisibility(View.GONE);
            view.findViewById(R.id.address_layout).setVisibility(View.VISIBLE);

            ed_address1.setText(bundle.getString("address1"));
            ed_address2.setText(bundle.getString("address2"));
            city.setText(bundle.getString("city"));
            ed_pin.setText(bundle.getString("pin_code"));
            // indexOf gives -1 when the stored state is null or not in the asset list, so the
            // spinner keeps its default first item instead of getting an invalid position.
            int stateIndex = stateslist.indexOf(bundle.getString("state"));
            if (stateIndex >= 0) {
                spn_states.setSelection(stateIndex);
            }
            // Country is always the India string resource, not a bundle value, and it is not sent
            // in the save JSON.
            ed_country.setText(getString(R.string.india));
        }

        btn_save.setOnClickListener(v -> {
            JsonObject jsonObject = new JsonObject();
            // First and last name must be non-empty; email is sent unchecked. A failed check shows
            // a toast and sends nothing.
            if (bundle!=null && bundle.containsKey("basic_info")){
                if(TextUtils.isEmpty(firstNameEditText.getText())){
                    DisplayUtil.showToast(requireActivity(), "Please Enter First Name");
                } else if(TextUtils.isEmpty(lastNameEditText.getText())){
                    DisplayUtil.showToast(requireActivity(), "Please Enter Last Name");
                } else {
                    jsonObject.addProperty("firstName", firstNameEditText.getText().toString());
                    jsonObject.addProperty("lastName", lastNameEditText.getText().toString());
                    jsonObject.addProperty("email", emailEditText.getText().toString());
                    mActions.updateBasicInfo(jsonObject);
                }
            }else if(bundle != null && bundle.containsKey("address")) {
                // Address fields are sent without validation, so empty strings can reach
                // updateAddress.
                jsonObject.addProperty("line1", ed_address1.getText().toString());
                jsonObject.addProperty("line2", ed_address2.getText().toString());
                jsonObject.addProperty("city", city.getText().toString());
                // getSelectedItem is null when the spinner has no items, for example after
                // loadStates failed to parse; an empty state string is sent then.
                jsonObject.addProperty("state", spn_states.getSelectedItem()!=null ? spn_states.getSelectedItem().toString():"");
                jsonObject.addProperty("pincode", ed_pin.getText().toString());
                mActions.updateAddress(jsonObject);
            }
        });

        spn_states.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) spn_states.getSelectedView()).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.button_background));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Parses the asset text as an object holding a "states" array of objects, each with a "state"
     * string, and appends each name to stateslist before binding an adapter to the spinner. On a
     * JSONException the trace is printed, names added before the failure stay in the list, and the
     * spinner gets no adapter.
     */
    public void loadStates(Spinner spinner) {
        try {
            JSONObject obj = new JSONObject(SpannableHelper.loadJSONFromAsset(requireActivity()));
            JSONArray m_jArry = obj.getJSONArray("states");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                Log.d("Details-->", jo_inside.getString("state"));

                String name = jo_inside.getString("state");
                stateslist.add(name);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(),
                    android.R.layout.simple_spinner_item, stateslist);
            //Here I have used the standard layout for the spinner options
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinner.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The toolbar up arrow behaves like the system back button; the call still falls through
        // to super.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Any failure shows one generic error and leaves the form open for another try.
        DisplayUtil.displayError(requireActivity());
     }

    @Override
    public void riderResponse(JsonObject jsonObject) {
        // Only a response that DisplayUtil.isReponseSuccess accepts closes the screen; otherwise
        // this method does nothing more.
        if (DisplayUtil.isReponseSuccess(jsonObject,requireActivity())){
            DisplayUtil.showToast(requireActivity(),getString(R.string.profile_update_msg));
            // The result intent carries no data; RESULT_OK alone tells the caller that the profile
            // changed.
            Intent result =new Intent();
            getActivity().setResult(Activity.RESULT_OK, result);
            getActivity().finish();
        }
    }
}
