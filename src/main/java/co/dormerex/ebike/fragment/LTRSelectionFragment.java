/*
 * Drives one booking screen for a longer rental: the user picks a vehicle, a duration from either
 * a package list or a popular list, a delivery date and time, and on the monthly tab a payment
 * type and a billing frequency. Server work goes through the injected mActions, and the results
 * come back through the Views callbacks. A vehicle reply triggers the first configuration request.
 * Each configuration reply triggers a price estimate. Each successful price reply stores the grand
 * total, and Next sends that total as costEstimation. Choosing monthly payment starts a
 * rider-group request, whose frequency list is filtered against the package length to fill the
 * spinner.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.PolicyActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.adapters.DropdownAdapter;
import co.dormerex.ebike.adapters.LtrPackageAdapter;
import co.dormerex.ebike.adapters.LtrPopularAdapter;
import co.dormerex.ebike.adapters.LtrVehiclesAdapter;
import co.dormerex.ebike.contracts.LTRSelectionFragmentContract;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.models.VehicleModel;
import co.dormerex.ebike.models.VehiclePopularModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the Views callback target for mActions and as the click listener for its own views. The
 * last three onClick cases handle row ids that this class never registers itself; the three
 * adapters receive this fragment in their constructors.
 */
public class LTRSelectionFragment extends BaseFragment<LTRSelectionFragmentContract.Actions>
        implements LTRSelectionFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.rv_ltr_vehicle)
    RecyclerView ltrVehiclesView;
    @BindView(R.id.rv_ltr_package)
    RecyclerView ltrPackageView;
    @BindView(R.id.rv_ltr_popular_package)
    RecyclerView ltrPopularView;
    @BindView(R.id.ll_date_layout)
    LinearLayout dateLinearLayout;
    @BindView(R.id.ll_time_layout)
    LinearLayout timeLinearLayout;
    @BindView(R.id.tv_date)
    TextView dateTextView;
    @BindView(R.id.tv_days_label)
    TextView daysLabelView;
    @BindView(R.id.tv_month_error)
    TextView monthErrorView;
    @BindView(R.id.tv_time)
    TextView timeTextView;
    @BindView(R.id.rl_base_fare_layout)
    RelativeLayout baseFareLayout;
    @BindView(R.id.rl_handling_layout)
    RelativeLayout handlingLayout;
    @BindView(R.id.rl_ltr_layout)
    RelativeLayout ltrChargesLayout;
    @BindView(R.id.rl_discount_layout)
    RelativeLayout discountLayout;
    @BindView(R.id.rl_gst_layout)
    RelativeLayout gstLayout;
    @BindView(R.id.rl_total_layout)
    RelativeLayout totalLayout;
    @BindView(R.id.rl_grand_total_layout)
    RelativeLayout grandTotalLayout;
    @BindView(R.id.btn_next)
    Button nextButton;
    @BindView(R.id.ltr_tabs)
    TabLayout ltrTabLayout;
    @BindView(R.id.ll_price_details)
    LinearLayout priceDetailsLayout;
    @BindView(R.id.tv_payment_type)
    TextView paymentTypeView;
    @BindView(R.id.rb_one_pay)
    MaterialRadioButton oneTimeRadioButton;
    @BindView(R.id.rb_month_pay)
    MaterialRadioButton monthlyRadioButton;
    @BindView(R.id.days_spinner)
    Spinner daysSpinner;
    @BindView(R.id.tv_payment_charges)
    TextView monthChargesTextView;
    @BindView(R.id.rl_pay)
    RelativeLayout payRelativeLayout;
    @BindView(R.id.view_divider)
    View dividerView;
    @BindView(R.id.cb_terms)
    CheckBox termsCheckBox;
    @BindView(R.id.rl_popular_layout)
    RelativeLayout popularLayout;
    @BindView(R.id.rl_recurring_layout)
    RelativeLayout recurringLayout;
    @BindView(R.id.tv_recurring_amount)
    TextView recurringAmount;
    @BindView(R.id.iv_recurring_info)
    ImageView recurringInfoView;

    /**
     * Holds the fragment arguments; submit reads "address", "lat" and "lng" from it as strings.
     */
    private Bundle bundle;
    private LtrPackageAdapter ltrPackageAdapter;
    private LtrPopularAdapter ltrPopularAdapter;
    private LtrVehiclesAdapter vehiclesAdapter;
    /**
     * Empty until a price reply succeeds, and set back to "" when one fails. Next refuses to
     * submit while it is empty.
     */
    private String grandTotalAmount = "";
    /**
     * Raw comma-separated frequency text from the last rider-group reply; an empty value makes the
     * monthly option unavailable.
     */
    private String ltrFreq = "";
    /**
     * Set on the first onViewCreated so that the setup block runs only once per fragment instance.
     * That block adds the tabs, creates the adapters, attaches the listeners and requests
     * vehicles.
     */
    private boolean isSavedState = false;
    /**
     * Stays null until checkPaymentFreq first has a non-empty frequency list, which is why every
     * other use checks for null.
     */
    private DropdownAdapter dropdownAdapter;


    public static LTRSelectionFragment getInstance() {
        return new LTRSelectionFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((EbikeApp) getActivity().getApplication()).getLTRActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflation is delegated to the base class overload with this screen's layout id.
        return onCreateView(R.layout.fragment_ltr_selection_layout, inflater, container, savedInstanceState);
    }

    /**
     * Needs a selected vehicle and sends its uid with the stored city. When the tariff reply
     * arrives, ltrTariffResponse uses the tab selected at that moment to choose between the day
     * and month lists.
     */
    @OnClick(R.id.tv_view_tariff)
    public void getTariffDetails() {
        if (vehiclesAdapter.getSelectedPosition() < 0) {
            DisplayUtil.showToast(requireActivity(), getString(R.string.select_vehicle_msg));
            return;
        }
        VehicleModel vehicleModel = vehiclesAdapter.getItem(vehiclesAdapter.getSelectedPosition());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vehModelId", vehicleModel.getUid());
        jsonObject.addProperty("cityRef", appPreferences.getCityRef());
        mActions.getLTRTariffDetails(jsonObject);
    }

    @OnClick(R.id.tv_terms)
    public void showTerms() {
        // Opens the policy screen on the terms URL, passed under the "URL" key.
        Bundle bundle = new Bundle();
        bundle.putString("URL", getString(R.string.terms_url));
        PolicyActivity.start(requireActivity(), bundle);

    }

    /**
     * Copies the selected vehicle's display fields into a bundle and asks the host to show the
     * bike details fragment. The cast means the host must be an LTRActivity.
     */
    @OnClick(R.id.tv_view_details)
    public void viewBikeDetails() {
        if (vehiclesAdapter.getSelectedPosition() < 0) {
            DisplayUtil.showToast(requireActivity(), getString(R.string.select_vehicle_msg));
            return;
        }

        VehicleModel vehicleModel = vehiclesAdapter.getItem(vehiclesAdapter.getSelectedPosition());
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", vehicleModel.getName());
        bundle.putString("BIKE_TYPE", vehicleModel.getBikeType());
        bundle.putString("BIKE_IMAGE", vehicleModel.getImageURL());
        bundle.putString("DESC", vehicleModel.getDescription());
        bundle.putBoolean("IS_HELMET", vehicleModel.isHelmetRequired());
        bundle.putBoolean("IS_DL_KEY", vehicleModel.isDlRequired());
        ((LTRActivity) getActivity()).loadFragment(LTRBikeDetailsFragment.getInstance(), bundle);
    }

    /**
     * Frequencies split from ltrFreq. While it is null or empty, checkPaymentFreq does nothing.
     */
    private String[] freqArray = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isSavedState) {
            isSavedState = true;

            // The arguments are kept so that submit can read the delivery address and coordinates.
            bundle = getArguments();

            setHasOptionsMenu(true);

            ((LTRSelectionFragmentContract.Actions) mActions).onViewAttached(this);
            // The view is attached to mActions on the line above before this first request, so the
            // vehicle reply has a view to call back into.
            mActions.getLTRVehicles();

            ltrVehiclesView.setLayoutManager(
                    new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            ltrPackageView.setLayoutManager(
                    new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            ltrPopularView.setLayoutManager(
                    new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

            // All three adapters start empty. ltrVehicleResponse fills the vehicles, and
            // ltrConfigurations fills the package and popular lists.
            vehiclesAdapter = new LtrVehiclesAdapter(new ArrayList<>(), requireActivity(), this);
            ltrPopularAdapter = new LtrPopularAdapter(new ArrayList<>(), requireActivity(), this);
            ltrPackageAdapter = new LtrPackageAdapter(new JsonArray(), requireActivity(), this);

            ltrVehiclesView.setAdapter(vehiclesAdapter);
            ltrPopularView.setAdapter(ltrPopularAdapter);
            ltrPackageView.setAdapter(ltrPackageAdapter);

            // Date, time and Next clicks are routed to onClick below.
            dateLinearLayout.setOnClickListener(this);
            timeLinearLayout.setOnClickListener(this);
            nextButton.setOnClickListener(this);

            // The price breakdown stays hidden until the first successful price reply.
            priceDetailsLayout.setVisibility(View.GONE);

            // The default delivery day is tomorrow. The text uses a display format, while the tag
            // keeps day/month/year, which is what submit parses.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, 1);

            dateTextView.setText(DateUtils.convertDateToString(calendar.getTime(), "E, dd MMM"));
            dateTextView.setTag(DateUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));

            // The default time is now. The tag keeps 24-hour HH:mm and is joined with the date tag
            // on submit.
            timeTextView.setText(DateUtils.convertDateToString(Calendar.getInstance().getTime(),
                    "hh:mm a"));
            timeTextView.setTag(DateUtils.convertDateToString(Calendar.getInstance().getTime(),
                    "HH:mm"));

            // Tab position 0 means DAY and position 1 means MONTH. Every request and visibility
            // rule below reads the selected position this way.
            ltrTabLayout.addTab(ltrTabLayout.newTab().setText(R.string.day_wise));
            ltrTabLayout.addTab(ltrTabLayout.newTab().setText(R.string.monthly));

            // The listener is added after this selection, so the start-up DAY configuration
            // request comes from ltrVehicleResponse rather than from the listener.
            ltrTabLayout.selectTab(ltrTabLayout.getTabAt(0));
            ltrTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Every tab change resets the whole payment section and reloads the durations
                    // for the new type.
                    daysLabelView.setText(tab.getPosition() == 0 ? R.string.select_days : R.string.select_months);
                    popularLayout.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                    ltrPopularView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);

                    // The popular list applies only to day-wise rentals, so it is emptied when the
                    // monthly tab is chosen.
                    if (tab.getPosition() == 1) {
                        ltrPopularAdapter.clearItems();
                        ltrPackageAdapter.setIndexPosition();
                    }

                    // The reply lands in ltrConfigurations, which also re-requests the price.
                    mActions.getLTRConfigurations("mobile", "ltr", tab.getPosition() == 0 ? "DAY" : "MONTH");

                    paymentTypeView.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                    payRelativeLayout.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                    dividerView.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
                    monthChargesTextView.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
                    recurringLayout.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);

                    // Payment falls back to one-time with the monthly option re-enabled. The
                    // spinner is disabled and emptied because its frequencies depend on the
                    // package chosen.
                    oneTimeRadioButton.setChecked(true);
                    monthlyRadioButton.setChecked(false);

                    monthlyRadioButton.setEnabled(true);
                    monthErrorView.setVisibility(View.GONE);

                    daysSpinner.setEnabled(false);
                    monthChargesTextView.setText(R.string.billing_details);

                    if (dropdownAdapter != null) {
                        dropdownAdapter.updateItems(DisplayUtil.updateList(new ArrayList<>()));
                    }

                    updateRadioButtons();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // A spinner change asks for a new estimate only under monthly payment.
            // checkPaymentFreq's setSelection(0) reaches this path when the position actually
            // changes.
            daysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (monthlyRadioButton.isChecked()) {
                        getPriceEstimation();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Switches to one-time payment. It clears the frequency list so that no recurringFreq
            // can be read, then re-estimates. changePayment reaches this handler through
            // performClick.
            oneTimeRadioButton.setOnClickListener(view1 -> {
                monthlyRadioButton.setChecked(false);
                oneTimeRadioButton.setChecked(true);
                daysSpinner.setEnabled(false);

                if (dropdownAdapter != null) {
                    dropdownAdapter.updateItems(DisplayUtil.updateList(new ArrayList<>()));
                }
                monthChargesTextView.setText(oneTimeRadioButton.isChecked() ? R.string.billing_details
                        : R.string.one_month_charge);
                getPriceEstimation();
            });

            // Does not estimate directly. It re-attaches the view and asks for the rider's group
            // info. riderGroupResponse then either fills the spinner, which leads to an estimate,
            // or forces one-time payment.
            monthlyRadioButton.setOnClickListener(view12 -> {
                monthlyRadioButton.setChecked(true);
                oneTimeRadioButton.setChecked(false);
                daysSpinner.setEnabled(true);
                monthChargesTextView.setText(oneTimeRadioButton.isChecked() ? R.string.billing_details
                        : R.string.one_month_charge);

                if (monthlyRadioButton.isChecked()) {
                    ((LTRSelectionFragmentContract.Actions) mActions).onViewAttached(LTRSelectionFragment.this);
                    ((LTRSelectionFragmentContract.Actions) mActions).getRiderGroupInfo();
                }
            });

            // The icon's tag, set in ltrPriceResponse, carries the recurring breakdown rows that
            // the click shows.
            recurringInfoView.setOnClickListener(this);
        }


    }

    @Override
    public void onStart() {
        // The toolbar is reconfigured on every start, and the casts require an LTRActivity host.
        super.onStart();

        ((LTRActivity) getActivity()).hideToolbar(false);
        ((LTRActivity) getActivity()).actionBarTitle(getString(R.string.ltr_msg));
        ((LTRActivity) getActivity()).actionBarColor(R.color.colorWhite);
        ((LTRActivity) getActivity()).displayBack(true);
    }

    /**
     * The payment-type rows are visible only on the monthly tab.
     */
    private void updateRadioButtons() {
        paymentTypeView.setVisibility(ltrTabLayout.getSelectedTabPosition() == 1 ? View.VISIBLE : View.GONE);
        payRelativeLayout.setVisibility(ltrTabLayout.getSelectedTabPosition() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns silently until a vehicle and at least one duration, from the package or the popular
     * list, are selected. A package duration wins over a popular one. The item-count checks ignore
     * a selection left over in an adapter that has since been emptied. Example: monthly tab,
     * package "3", monthly payment, spinner "30" sends reservationDuration "3", ltrType MONTH,
     * recurringFreq "30" and ltrPaymentType MONTHLY_PAYMENT.
     */
    private void getPriceEstimation() {

        if (vehiclesAdapter.getSelectedPosition() < 0
                || (ltrPackageAdapter.getSelectedPosition() < 0
                && ltrPopularAdapter.getSelectedPosition() < 0)) {
            return;
        }

        VehicleModel vehicleModel = vehiclesAdapter.getItem(vehiclesAdapter.getSelectedPosition());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vehModelId", vehicleModel.getUid());
        jsonObject.addProperty("userRef", appPreferences.getPrefUserRefId());

        if (ltrPackageAdapter.getSelectedPosition() >= 0 && ltrPackageAdapter.getItemCount() > 0) {
            jsonObject.addProperty("reservationDuration", ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition()));
        } else if (ltrPopularAdapter.getSelectedPosition() >= 0 && ltrPopularAdapter.getItemCount() > 0) {
            jsonObject.addProperty("reservationDuration", ltrPopularAdapter.getItem(ltrPopularAdapter.getSelectedPosition()).getCount());
        }

        jsonObject.addProperty("cityRef", appPreferences.getCityRef());
        jsonObject.addProperty("ltrType", ltrTabLayout.getSelectedTabPosition() == 0 ? "DAY" : "MONTH");
        // A frequency is sent only for monthly-tab, monthly-payment requests with a spinner item
        // present.
        if (ltrTabLayout.getSelectedTabPosition() == 1 && monthlyRadioButton.isChecked()
                && daysSpinner.getSelectedItem() != null) {
            jsonObject.addProperty("recurringFreq", (String) daysSpinner.getSelectedItem());
        }

        // The payment type is sent only for the monthly tab; day-wise requests leave it out.
        if (ltrTabLayout.getSelectedTabPosition() == 1) {
            jsonObject.addProperty("ltrPaymentType", monthlyRadioButton.isChecked() ? "MONTHLY_PAYMENT" :
                    "ONE_TIME_PAYMENT");
        }


        // The reply is handled by ltrPriceResponse.
        mActions.getLTRPriceEstimation(jsonObject);
    }

    @Override
    public void errorCallback(Throwable t) {
        // Every reported failure shows the same generic error, whatever the throwable.
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date_layout:
                // Submit later reads dateTextView's tag, not its text, so only the value the
                // dialog leaves in the tag reaches the request.
                DisplayUtil.displayDateDialog(requireActivity(), dateTextView,
                        null, "E, dd MMM");
                break;

            case R.id.ll_time_layout:
                DisplayUtil.displayTimeDialog(requireActivity(), timeTextView);
                break;

            case R.id.btn_next:
                // grandTotalAmount comes from the last price response and is sent as
                // costEstimation; a failed estimate sets it to "".
                if (TextUtils.isEmpty(grandTotalAmount)) {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.oops_error_msg));
                    return;
                }

                // The checks run in a fixed order: estimate, duration, vehicle, payment type, then
                // terms. The first failing check shows its message and stops the submit.
                if (ltrPackageAdapter.getSelectedPosition() < 0 && ltrPopularAdapter.getSelectedPosition() < 0) {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.select_duration));
                    return;
                }

                if (vehiclesAdapter.getSelectedPosition() < 0) {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.select_valid_vehicle));
                    return;
                }

                // A payment type is required only on the monthly tab.
                if (ltrTabLayout.getSelectedTabPosition() == 1
                        && !oneTimeRadioButton.isChecked()
                        && !monthlyRadioButton.isChecked()) {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.hint_payment_type));
                    return;
                }

                if (!termsCheckBox.isChecked()) {
                    DisplayUtil.showToast(requireActivity(), getString(R.string.select_terms));
                    return;
                }

                VehicleModel vehicleModel = vehiclesAdapter.getItem(vehiclesAdapter.getSelectedPosition());
                String reservationDays = "";


                // As in getPriceEstimation, a package selection takes precedence over a popular
                // one.
                if (ltrPackageAdapter.getSelectedPosition() >= 0) {
                    reservationDays = ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition());
                } else if (ltrPopularAdapter.getSelectedPosition() >= 0) {
                    reservationDays = ltrPopularAdapter.getItem(ltrPopularAdapter.getSelectedPosition()).getCount();
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("vehModelId", vehicleModel.getUid());
                jsonObject.addProperty("reservationDays", reservationDays);
                // The two tags are joined as "dd/MM/yyyy HH:mm" and reformatted to
                // "yyyy-MM-dd'T'HH:mm:ss". A day/month/year plus hours:minutes pair becomes
                // year-month-day, T, then hours:minutes:seconds.
                jsonObject.addProperty("deliveryDate",
                        DateUtils.changeDateFormat("dd/MM/yyyy" + " " + "HH:mm",
                                "yyyy-MM-dd'T'HH:mm:ss", dateTextView.getTag().toString() + " " +
                                        timeTextView.getTag().toString()));
                jsonObject.addProperty("pickUpType", "HOME_DELIVERY");
                // The address and coordinates are taken as strings from the fragment arguments
                // captured at setup.
                jsonObject.addProperty("address", bundle.getString("address"));
                jsonObject.addProperty("lat", bundle.getString("lat"));
                jsonObject.addProperty("lng", bundle.getString("lng"));
                jsonObject.addProperty("cityRef", appPreferences.getCityRef());
                // The cost sent is the grand total string from the last successful estimate, not a
                // value recomputed here.
                jsonObject.addProperty("costEstimation", grandTotalAmount);
                if (monthlyRadioButton.isChecked() && daysSpinner.getSelectedItem() != null) {
                    jsonObject.addProperty("recurringFreq", (String) daysSpinner.getSelectedItem());
                }

                jsonObject.addProperty("ltrType", ltrTabLayout.getSelectedTabPosition() == 0 ? "DAY" : "MONTH");
                if (ltrTabLayout.getSelectedTabPosition() == 1) {
                    jsonObject.addProperty("ltrPaymentType", monthlyRadioButton.isChecked() ? "MONTHLY_PAYMENT" :
                            "ONE_TIME_PAYMENT");
                }

                // The submit reply is handled by ltrResponse.
                mActions.submitLTRRequest(jsonObject);
                break;

            case R.id.iv_recurring_info:
                // The tag stays null until a recurring breakdown has been built. Its rows use the
                // "key", "value" and "color" names written by addJsonObject.
                if (view.getTag() != null) {
                    showTariffDialog((JsonArray) view.getTag(), "key", "value", R.string.recurring_charges,
                            "color");
                }
                break;

            case R.id.ll_pack_layout:
                // Choosing a package clears the popular selection, so only one duration source is
                // ever selected.
                ltrPopularAdapter.resetPosition();
                updateRadioButtons();
                if (ltrTabLayout.getSelectedTabPosition() == 1 & monthlyRadioButton.isChecked()) {
                    // The frequency list is rebuilt for the new package. At spinner position 0 the
                    // estimate is requested directly; otherwise setSelection(0) fires the spinner
                    // listener, which then requests the estimate.
                    if (daysSpinner.getSelectedItemPosition() == 0) {
                        checkPaymentFreq();
                        if (monthlyRadioButton.isChecked()) {
                            getPriceEstimation();
                        }
                    } else {
                        checkPaymentFreq();
                    }
                } else {
                    // On the day tab, or under one-time payment, the estimate is requested
                    // straight away.
                    getPriceEstimation();
                }
                break;

            case R.id.ll_popular_layout:
                // Choosing a popular duration clears the package selection before estimating.
                ltrPackageAdapter.resetPosition();
                updateRadioButtons();
                getPriceEstimation();

                break;
            case R.id.ll_ltr_vehicle:
                // A vehicle change re-estimates, which does nothing until a duration is also
                // selected.
                getPriceEstimation();
                break;


        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow uses the base activity's back navigation and still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void ltrVehicleResponse(GenericResponse genericResponse) {
        // The isAdded guard drops replies that arrive after the fragment has left its activity,
        // since requireActivity would throw then.
        if (isAdded()) {
            if (genericResponse.isSuccess()) {
                // The data is cast without checks to a list of VehicleModel.
                vehiclesAdapter.addAll((List<VehicleModel>) genericResponse.getData());

                if (mActions != null) {
                    // The DAY configurations are requested only after the vehicles arrive, which
                    // chains the start-up requests.
                    mActions.getLTRConfigurations("mobile", "ltr", "DAY");
                }

            } else DisplayUtil.showGenericError(requireActivity(), genericResponse);
        }
    }

    @Override
    public void riderGroupResponse(JsonObject jsonObject) {

        // Returns when the reply fails or its body is JSON null, leaving the payment controls
        // unchanged.
        if (!DisplayUtil.isReponseSuccess(jsonObject, requireActivity())
                || jsonObject.get("body").isJsonNull()) {
            return;
        }

        ltrFreq = DisplayUtil.checkJsonKey(jsonObject.getAsJsonObject("body"),
                "ltrPaymentFrequency");

        if (!TextUtils.isEmpty(ltrFreq)) {
            // The text must be comma-separated whole numbers, for example "30,90".
            // checkPaymentFreq parses each entry, so any entry that is not a plain integer throws
            // there.
            freqArray = ltrFreq.split(",");
            checkPaymentFreq();
        } else {
            // An empty frequency value means no monthly billing, so one-time payment is forced.
            changePayment();
        }
    }

    /**
     * Turns the selected package length in months into days (months × 30) and keeps the
     * frequencies that divide it evenly. Example: package "3" gives 90 days, and frequencies 30,
     * 60 and 90 leave 30 and 90, because 90 % 60 is 30. A frequency of "0" would throw on the
     * modulo.
     */
    private void checkPaymentFreq() {
        if (freqArray == null || freqArray.length == 0) {
            return;
        }

        // selected package is in months; compare in days
        int days = 0;
        if (ltrPackageAdapter.getSelectedPosition() >= 0 && ltrPackageAdapter.getItemCount() > 0) {
            days = Integer.parseInt(ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition())) * 30;
        }

        // With no package selected the spinner is left unchanged.
        if (days == 0) {
            return;
        }

        List<String> paymentList = new ArrayList<>();
        for (String payFreq : freqArray) {
            if (days % Integer.parseInt(payFreq) == 0) {
                paymentList.add(payFreq);
            }
        }

        if (!paymentList.isEmpty()) {
            monthErrorView.setVisibility(View.GONE);
            monthlyRadioButton.setEnabled(true);
            daysSpinner.setEnabled(true);

            if (dropdownAdapter != null) {
                dropdownAdapter.updateItems(DisplayUtil.updateList(paymentList));
            } else {
                dropdownAdapter = new DropdownAdapter(requireContext(),
                        R.layout.dropdown_item_layout,
                        DisplayUtil.updateList(paymentList));
                daysSpinner.setAdapter(dropdownAdapter);
            }

            // Resets to the first frequency. The spinner listener fires only if this changes the
            // position, which is why the package-click path estimates directly when the position
            // is already 0.
            daysSpinner.setSelection(0);
        } else {
            // No frequency divides the package length, so monthly payment is blocked for this
            // package.
            changePayment();
        }
    }

    /**
     * Shows the month error, disables monthly payment and runs the one-time handler through
     * performClick. That handler clears the spinner and re-estimates.
     */
    private void changePayment() {
        monthErrorView.setVisibility(View.VISIBLE);
        monthlyRadioButton.setEnabled(false);
        oneTimeRadioButton.performClick();
    }

    @Override
    public void ltrConfigurations(JsonObject jsonObject) {
        // listOption fills the package list. Each labelOptions entry becomes a popular model built
        // from its key and its value read as a string. After both lists are filled the price is
        // re-estimated.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {

            JsonObject ltrJsonObject = jsonObject.getAsJsonObject("body");

            JsonArray ltrPackages = ltrJsonObject.getAsJsonArray("listOption");

            JsonObject labelObject = ltrJsonObject.getAsJsonObject("labelOptions");
            Set<Map.Entry<String, JsonElement>> labels = labelObject.entrySet();

            List<VehiclePopularModel> popularModels = new ArrayList<>();

            ltrPackageAdapter.addAll(ltrPackages);

            for (Map.Entry<String, JsonElement> entry : labels) {
                popularModels.add(new VehiclePopularModel(entry.getKey(), entry.getValue()
                        .getAsString()));
            }

            ltrPopularAdapter.addAll(popularModels);

            paymentTypeView.setVisibility(ltrTabLayout.getSelectedTabPosition() == 1 ?
                    View.VISIBLE : View.GONE);
            payRelativeLayout.setVisibility(ltrTabLayout.getSelectedTabPosition() == 1 ?
                    View.VISIBLE : View.GONE);
            getPriceEstimation();
        }
    }

    @Override
    public void ltrPriceResponse(JsonObject jsonObject) {
        // On success the breakdown is shown and grandTotal is stored for submit. Each row is
        // written into a two-text-view layout through updateViews.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonObject body = jsonObject.getAsJsonObject("body");

            priceDetailsLayout.setVisibility(View.VISIBLE);

            grandTotalAmount = body.get("grandTotal").getAsString();

            updateViews(baseFareLayout, getString(R.string.base_fare),
                    DisplayUtil.addAmountSymbol(body.get("baseFare").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

            updateViews(handlingLayout, getString(R.string.handling_charge),
                    DisplayUtil.addAmountSymbol(body.get("handlingCharges").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));


            updateViews(ltrChargesLayout, getString(R.string.ltr_charges),
                    DisplayUtil.addAmountSymbol(body.get("ltrCharge").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

            // Optional keys go through checkJsonKey. An empty result falls back to the amount
            // symbol with 0, and a discount is always shown with a leading "-".
            String discount = DisplayUtil.checkJsonKey(body, "totalDiscount");
            updateViews(discountLayout, getString(R.string.discount),
                    "-" + (!TextUtils.isEmpty(discount) ?
                            DisplayUtil.truncateDouble(Double.parseDouble(discount)) :
                            DisplayUtil.addAmountSymbol("0")),
                    DisplayUtil.addColor(requireActivity(), R.color.error_text_color));

            String total = DisplayUtil.checkJsonKey(body, "total");
            updateViews(totalLayout, getString(R.string.total),
                    (!TextUtils.isEmpty(total) ?

                            DisplayUtil.truncateDouble(Double.parseDouble(total)) :

                            DisplayUtil.addAmountSymbol("0"))

                    , DisplayUtil.addColor(requireActivity(), R.color.colorAccent));

            updateViews(gstLayout, String.format(getString(R.string.gst),
                    body.get("gstPercentage").getAsString() + "%"),
                    DisplayUtil.addAmountSymbol(body.get("gst").getAsString()),
                    DisplayUtil.addColor(requireActivity(), R.color.colorBlack));

            String totalAmount = DisplayUtil.checkJsonKey(body, "grandTotal");
            updateViews(grandTotalLayout, getString(R.string.grand_total),

                    (!TextUtils.isEmpty(totalAmount) ?

                            DisplayUtil.truncateDouble(Double.parseDouble(totalAmount)) :

                            DisplayUtil.addAmountSymbol("0"))

                    , DisplayUtil.addColor(requireActivity(), R.color.colorAccent));

            // The recurring breakdown is shown only for monthly tab with monthly payment, a
            // billing frequency shorter than the package, and a non-null recurringPriceBreak.
            // Otherwise it is hidden.
            if (ltrTabLayout.getSelectedTabPosition() == 1 &&
                    monthlyRadioButton.isChecked() && isRecurringAvailable() &&
                    body.get("recurringPriceBreak") != null &&
                    !body.get("recurringPriceBreak").isJsonNull()) {
                JsonObject recurringObject = body.get("recurringPriceBreak").getAsJsonObject();

                recurringAmount.setText(
                        DisplayUtil.addAmountSymbol(DisplayUtil.checkJsonKey(recurringObject,
                                "grandTotalPerMonth")));

                recurringLayout.setVisibility(View.VISIBLE);

                // Rows are stored as key, value and color-resource objects on the info icon's tag,
                // and a click shows them in the dialog.
                JsonArray recurringArray = new JsonArray();
                recurringArray.add(addJsonObject(getString(R.string.ltr_charges),
                        DisplayUtil.checkJsonKey(recurringObject, "pricePerMonth"),
                        R.color.colorBlack));
                recurringArray.add(addJsonObject(getString(R.string.discount),
                        DisplayUtil.checkJsonKey(recurringObject, "otpDiscountPerMonth"),
                        R.color.error_text_color));
                recurringArray.add(addJsonObject(getString(R.string.total),
                        DisplayUtil.checkJsonKey(recurringObject, "totalPerMonth"),
                        R.color.colorBlack));
                recurringArray.add(addJsonObject(String.format(getString(R.string.gst),
                        body.get("gstPercentage").getAsString() + "%"),
                        DisplayUtil.checkJsonKey(recurringObject, "gstPerMonth"),
                        R.color.colorBlack));
                recurringArray.add(addJsonObject(getString(R.string.grand_total),
                        DisplayUtil.checkJsonKey(recurringObject, "grandTotalPerMonth"),
                        R.color.colorBlack));

                recurringInfoView.setTag(recurringArray);
            } else {
                recurringLayout.setVisibility(View.GONE);
            }

        } else {
            // A failed estimate clears the stored total, so Next refuses until a later estimate
            // succeeds.
            grandTotalAmount = "";
        }
    }

    /**
     * False when there is no spinner item, no package, or when the chosen frequency equals the
     * whole package length in days. Example: package "2" is 60 days, so frequency "60" gives false
     * and "30" gives true.
     */
    private boolean isRecurringAvailable() {
        if (daysSpinner.getSelectedItem() == null) {
            return false;
        }

        int days = 0;

        if (ltrPackageAdapter.getSelectedPosition() >= 0 && ltrPackageAdapter.getItemCount() > 0) {
            days = Integer.parseInt(ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition())) * 30;
        }

        if (days == 0) {
            return false;
        }

        return !(days == Integer.parseInt(daysSpinner.getSelectedItem().toString()));
    }

    /**
     * Builds one dialog row in the shape showTariffDialog reads when given "key", "value" and
     * "color". The color is a resource id, not a resolved color.
     */
    private JsonObject addJsonObject(String key, String value, int color) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key", key);
        jsonObject.addProperty("value", value);
        jsonObject.addProperty("color", color);

        return jsonObject;
    }

    @Override
    public void ltrTariffResponse(JsonObject jsonObject) {
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonElement element = jsonObject.get("body");
            // The list comes from the tab selected when the reply arrives. The dialog opens only
            // for a non-null, non-empty array.
            String parentKey = ltrTabLayout.getSelectedTabPosition() == 0 ? "dayDetails" : "monthDetails";

            if (element != null && !element.isJsonNull()
                    && element.getAsJsonObject().get(parentKey) != null
                    && !element.getAsJsonObject().get(parentKey).isJsonNull()
                    && element.getAsJsonObject().get(parentKey).getAsJsonArray().size() > 0) {

                showTariffDialog(element.getAsJsonObject().get(parentKey).getAsJsonArray(),
                        ltrTabLayout.getSelectedTabPosition() == 0 ? "formattedDays" : "formattedMonths",
                        "formattedAmount", R.string.ltr_tariff, "");
            }
        }
    }

    /**
     * Renders any array of row objects, using the given key and value names and an optional color
     * key. Rows whose label matches the discount string, ignoring case, get a "-" prefix.
     */
    private void showTariffDialog(JsonArray slabJsonArray, String key, String value, int title, String color) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.fare_details_dialog,
                null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();


        LinearLayout detailsLayout = view.findViewById(R.id.ll_pay_details);

        TextView titleView = view.findViewById(R.id.tv_pay_title);
        titleView.setText(title);

        for (JsonElement element : slabJsonArray) {
            JsonObject jsonObject = element.getAsJsonObject();
            // A missing color key defaults to the black resource id. insertPaymentViews resolves
            // it through addColor.
            int colorCode = jsonObject.has(color) ? jsonObject.get(color).getAsInt() : R.color.colorBlack;

            detailsLayout.addView(insertPaymentViews(jsonObject.get(key).getAsString(),
                    jsonObject.get(value).getAsString(),
                    colorCode,
                    jsonObject.get(key).getAsString()
                            .equalsIgnoreCase(getString(R.string.discount))));
        }

        ImageView closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(view1 -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * The layout's first child must be the label TextView and its second the value TextView. Here
     * color is already a resolved color, unlike the resource id that insertPaymentViews takes.
     */
    private void updateViews(RelativeLayout layout, String key, String value, int color) {
        TextView keyTextView = (TextView) layout.getChildAt(0);
        TextView valueTextView = (TextView) layout.getChildAt(1);

        keyTextView.setText(key);
        valueTextView.setText(value);
        valueTextView.setTextColor(color);
    }

    @Override
    public void ltrResponse(JsonObject ltrResponse) {
        // On success it opens the profile screen as a confirmation, with the body text in the
        // message, then finishes the host so that Back does not return to this form.
        if (DisplayUtil.isReponseSuccess(ltrResponse, requireActivity())) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", getString(R.string.submit_success));
            bundle.putString("SUB_TITLE", String.format(getString(R.string.ltr_success_msg),
                    DisplayUtil.checkJsonKey(ltrResponse, "body")));
            bundle.putString("BTN_TITLE", getString(R.string.back_home));
            bundle.putInt("SC_ICON", R.drawable.ic_customercare);
            ProfileActivity.start(requireActivity(), bundle);
            requireActivity().finish();
        }
    }

    /**
     * Inflates a fare row with no parent and expects the label at child 0 and the value at child
     * 1. The value gets the amount symbol, an optional "-" and surrounding whitespace trimmed.
     */
    private View insertPaymentViews(String label, String value, int color, boolean isDiscount) {
        RelativeLayout fareItemLayout = (RelativeLayout) getLayoutInflater().inflate(
                R.layout.ride_summery_fare_item, null);

        TextView labelView = (TextView) fareItemLayout.getChildAt(0);
        TextView valueView = (TextView) fareItemLayout.getChildAt(1);

        labelView.setText(label);
        valueView.setText(new StringBuilder(isDiscount ? "-" : "").append(DisplayUtil.addAmountSymbol(value))
                .toString().trim());
        valueView.setTextColor(DisplayUtil.addColor(requireActivity(), color));

        return fareItemLayout;
    }
}
