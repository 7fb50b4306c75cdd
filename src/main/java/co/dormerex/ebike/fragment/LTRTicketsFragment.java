/*
 * Shows a customer's long-term rentals in two tabs, pending bookings and delivered vehicles, and
 * handles every action on their cards: payment, extension, history, QR display, map, support, ride
 * start, boot, hooter, and key start and stop. Row taps come back through onClick and onLongClick,
 * which dispatch by view id and read the row's model from the view tag. Network work goes through
 * the presenter (mActions), whose answers arrive in the Views callbacks such as
 * ltrVehiclesResponse and ltrExtendResponse. Each vehicle command first records ltrRequestStatus
 * and ltrTicketsModel; sendOverBle then chooses Bluetooth or a server request. Bluetooth progress
 * arrives in bleStatus, which drives a discovery dialog and hands outcomes to showBleInfo, whose
 * request code picks the follow-up, while retryCount limits repeats before a support ticket is
 * raised.
 */
package co.dormerex.ebike.fragment;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.LTRMapActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.adapters.LtrPackageAdapter;
import co.dormerex.ebike.adapters.LtrRecurringAdapter;
import co.dormerex.ebike.adapters.LtrStatusAdapter;
import co.dormerex.ebike.adapters.LtrTicketsAdapter;
import co.dormerex.ebike.bluetooth.BleConnection;
import co.dormerex.ebike.bluetooth.BleStatusListener;
import co.dormerex.ebike.contracts.LTRTicketsFragmentContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel;
import co.dormerex.ebike.models.LTRExtendModel;
import co.dormerex.ebike.models.LTRResponseModel;
import co.dormerex.ebike.models.LTRTicketsModel;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

/**
 * Passes itself to the list adapters it builds and registers with Common as the BLE status
 * listener, so row events and Bluetooth events all reach this one instance and share its fields.
 */
public class LTRTicketsFragment extends BaseFragment<LTRTicketsFragmentContract.Actions> implements LTRTicketsFragmentContract.Views,
        CallBackDataListener,
        View.OnClickListener,
        View.OnLongClickListener,
        BleStatusListener {

    public static final String TAG = "LTRTicketsFragment";

    public static LTRTicketsFragment getInstance() {
        return new LTRTicketsFragment();
    }


    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it, and
     * showBleInfo treats it the same as code 0.
     */
    private static final int REQUEST_ENABLE_CODE = 1;

    @BindView(R.id.btn_ltr_request)
    Button ltrRequestButton;
    @BindView(R.id.rv_ltr_requests)
    RecyclerView ltrTicketsRecyclerView;
    @BindView(R.id.rv_ltr_vehicles)
    RecyclerView ltrVehicleRecyclerView;
    private LtrTicketsAdapter ltrTicketsAdapter;
    private LtrStatusAdapter ltrStatusAdapter;
    private Bundle bundle;
    private Handler handler;
    private Runnable runnable;
    private BottomSheetDialog ltrExtendDialog;
    private LtrPackageAdapter ltrPackageAdapter;
    private View ltrExtendView;
    @BindView(R.id.ltr_tabs)
    TabLayout ltrTabLayout;
    private View startTextView;
    private BleConnection bleConnection;
    private AlertDialog searchDialog;
    private LottieAnimationView lottieAnimationView;
    private TextView bleStatusTextView, bleStatusHintTextView;
    /**
     * The ticket the current action targets. showExtendLtrDialog, changeVehicleStatus,
     * startLTRRide, openBoot and callHooter set it before sendOverBle, executeBle, executeGPRS,
     * createTicket or checkLtrExtendPriceQuote read it.
     */
    private LTRTicketsModel ltrTicketsModel;
    /**
     * Body of the last successful ride-start response; loadRide forwards it to the calling
     * activity as the "data" extra.
     */
    private JsonObject rideJsonObject;
    /**
     * Number of scheduled ride-status polls. Starting from 0, the first false answer schedules
     * poll 1, each later false answer adds one, and the answer received at count 11 opens the
     * error dialog: 12 status requests with about 110 seconds of 10 second delays between them.
     */
    private int rideRetryCount = 0;
    /**
     * Bluetooth attempt counter shared by ride start, boot and hooter. The -1 status and the No
     * answers of codes 5 and 6 raise it; at values 0, 1 and 2 a No replays the command, and past 2
     * a support ticket or the support dialog follows.
     */
    private int retryCount = 0;
    /**
     * Command in progress: "LTR", "BOOT", "HOOTER", "KEY_VEHICLE_START" or "KEY_VEHICLE_STOP". It
     * is read after asynchronous returns (Bluetooth enable result, pairing, BLE connect) to resume
     * the same command, and it prefixes ticket remarks. The initial empty value falls into the
     * default branches, which treat it like a ride start.
     */
    private String ltrRequestStatus = "";
    /**
     * Set when a ride is unlocked over Bluetooth; ltrRideResponse then skips the progress dialog
     * and server status polling.
     */
    private boolean isBLE = false;
    /**
     * Subject and description for the next support ticket; the Bluetooth failure branches
     * overwrite them before createTicket reads them.
     */
    private String subject = "";
    private String description = "";
    /**
     * Makes the setup in onViewCreated run only on the first view creation of this fragment
     * instance.
     */
    private boolean isSavedState = false;

    @Override
    public void onAttach(Context context) {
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation is delegated to the BaseFragment overload with this fragment's layout.
        return onCreateView(R.layout.fragment_ltr_tickets_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSavedState) {
            isSavedState = true;
            handler = new Handler();
            // Callers must supply arguments, because getBoolean below is called on this bundle
            // without a null check.
            bundle = getArguments();
            this.setHasOptionsMenu(true);
            ltrRequestButton.setOnClickListener(this);
            // Both presenter requests and the LTR_CREATE shortcut run only when isInternetDialog
            // returns true; the tabs and empty lists are built either way.
            if (DisplayUtil.isInternetDialog(requireActivity())) {
                // The button listener was set just above, so this programmatic click reaches
                // onClick and validateStatus. At this point ltrTicketsAdapter is still null, so
                // validateStatus skips the blocking checks and opens LTRAddressFragment directly.
                if (bundle.getBoolean("LTR_CREATE", false)) {
                    ltrRequestButton.performClick();
                }
                // Attaches this view to the presenter before the first request; validateStatus and
                // createTicket attach it again before their own calls.
                mActions.onViewAttached(this);
                mActions.getLTRVehicles();
            }
            ltrTabLayout.addTab(ltrTabLayout.newTab().setText(R.string.active_vehicles));
            ltrTabLayout.addTab(ltrTabLayout.newTab().setText(R.string.pending_bookings));
            // Selects the pending bookings tab. The listener is registered only afterwards, so
            // onTabSelected does not run for this first selection, and the initial visibility of
            // the two lists comes from the layout.
            ltrTabLayout.selectTab(ltrTabLayout.getTabAt(1));
            ltrTicketsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            ltrVehicleRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            // Both adapters start empty and are filled by ltrVehiclesResponse. They receive this
            // fragment, so row taps reach onClick and the tv_start long press reaches onLongClick.
            ltrTicketsAdapter = new LtrTicketsAdapter(new ArrayList<>(), requireActivity(), this);
            ltrStatusAdapter = new LtrStatusAdapter(new ArrayList<>(), requireActivity(), this, this);
            ltrTicketsRecyclerView.setAdapter(ltrTicketsAdapter);
            ltrVehicleRecyclerView.setAdapter(ltrStatusAdapter);
            ltrTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab 0 shows delivered vehicles and tab 1 pending requests, so exactly one
                    // list is visible after any selection.
                    ltrVehicleRecyclerView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                    ltrTicketsRecyclerView.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to this fragment restores the toolbar title, colour
        // and back arrow. The host must be an LTRActivity or the casts fail.
        super.onStart();
        ((LTRActivity) getActivity()).hideToolbar(false);
        ((LTRActivity) getActivity()).actionBarTitle(getString(R.string.ltr_msg));
        ((LTRActivity) getActivity()).actionBarColor(R.color.colorWhite);
        ((LTRActivity) getActivity()).displayBack(true);
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(getActivity());
    }

    @Override
    public void onDestroy() {
        // Releases the component injected in onCreate; getActivity must still return the host
        // here.
        super.onDestroy();
        ((EbikeApp) getActivity().getApplication()).releaseLTRActivityComponent();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ((BaseActivity) getActivity()).backNav();
                break;

            // Refresh empties both lists and requests the rentals again; vehicle details are then
            // refetched from ltrVehiclesResponse.
            case R.id.action_refresh:
                ltrStatusAdapter.clearItems();
                ltrTicketsAdapter.clearItems();
                mActions.getLTRVehicles();
                break;
        }
        // Both handled items still fall through to the base implementation, which supplies the
        // return value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects the distinct vehicle refs of the given rentals in first-seen order, so [V1, V2, V1]
     * becomes [V1, V2], and requests their details in one call. Nothing is sent for an empty list.
     */
    private void getVehicleModels(List<LTRTicketsModel> responseList) {
        List<String> unionList = new ArrayList<>();
        for (LTRTicketsModel ltrTicketsModel : responseList) {
            if (!unionList.contains(ltrTicketsModel.getVehicleRef())) {
                unionList.add(ltrTicketsModel.getVehicleRef());
            }
        }

        if (!unionList.isEmpty()) {
            Gson gson = new Gson();
            // The TypeToken keeps the List<String> type, so Gson produces a JSON array of strings
            // such as ["V1","V2"], which getAsJsonArray accepts.
            JsonElement element = gson.toJsonTree(unionList, new TypeToken<List<String>>() {
            }.getType());
            mActions.getLTRVehiclesInfo(element.getAsJsonArray());
        }
    }

    /**
     * Requests details for a single vehicle ref, using the same one-element JSON array shape as
     * getVehicleModels.
     */
    private void updateVehicleModel(LTRTicketsModel searchLTRTicket) {
        List<String> unionList = new ArrayList<>();
        unionList.add(searchLTRTicket.getVehicleRef());
        if (!unionList.isEmpty()) {
            Gson gson = new Gson();
            JsonElement element = gson.toJsonTree(unionList, new TypeToken<List<String>>() {
            }.getType());
            mActions.getLTRVehiclesInfo(element.getAsJsonArray());
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.refresh_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void ltrVehiclesResponse(GenericResponse response) {
        // Responses can arrive after the fragment is detached; this check keeps requireActivity
        // from throwing IllegalStateException.
        if (isAdded()) {
            // Pending requests fill the tickets list, delivered ones the vehicles list (whose details are then fetched).
            LTRResponseModel model = (LTRResponseModel) response.getData();
            if (!response.isSuccess() || model == null) {
                DisplayUtil.showGenericError(requireActivity(), response);
                return;
            }
            // Null lists become empty ones, so addAll never receives null.
            ltrTicketsAdapter.addAll(model.getPendingRequests() != null ? model.getPendingRequests() : new ArrayList<>());
            ltrStatusAdapter.addAll(model.getDeliveredRequests() != null ? model.getDeliveredRequests() : new ArrayList<>());
            // The detail request uses the status adapter's current items, so the lookup covers
            // whatever that list holds after the add.
            getVehicleModels(ltrStatusAdapter.getItems());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes the pending action once Bluetooth is enabled. BOOT and HOOTER go through their
        // own methods again; every other status starts a BLE scan. If the user cancels, the info
        // dialog offers the enable prompt again.
        if (requestCode == REQUEST_ENABLE_CODE && resultCode == RESULT_OK) {
            switch (ltrRequestStatus) {
                case "BOOT":
                    openBoot(ltrTicketsModel);
                    break;

                case "HOOTER":
                    callHooter(ltrTicketsModel);
                    break;

                default:
                    executeBle();
                    break;
            }
        } else if (requestCode == REQUEST_ENABLE_CODE && resultCode == RESULT_CANCELED) {
            // isAbort false hides the close icon, and the button launches the enable prompt again
            // under REQUEST_ENABLE_CODE, so cancelling brings the user back here.
            showBleInfo(getString(R.string.ble_permission), getString(R.string.ble_permission_msg), getString(R.string.okay), R.drawable.ic_bluetooth, false, REQUEST_ENABLE_CODE);
        }
    }

    @Override
    public void ltrVehicleInfoResponse(JsonObject response) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
                // Each delivered rental is matched to a detail object by case-insensitive
                // vehicleRef, and the first match is stored on it; a rental without a match keeps
                // its earlier details.
                JsonArray jsonArray = response.getAsJsonArray("body");
                Type listType = new TypeToken<List<JsonObject>>() {
                }.getType();
                List<JsonObject> response1 = new Gson().fromJson(jsonArray, listType);
                List<LTRTicketsModel> ltrTicketsModels = ltrStatusAdapter.getItems();
                for (LTRTicketsModel ltrTicketsModel : ltrTicketsModels) {
                    List<JsonObject> found = DisplayUtil.searchIn(response1, new DisplayUtil.Matcher<JsonObject>() {
                        @Override
                        public boolean match(JsonObject jsonObject) {
                            return ltrTicketsModel.getVehicleRef().equalsIgnoreCase(jsonObject.get("vehicleRef").getAsString());
                        }
                    });
                    if (!found.isEmpty()) ltrTicketsModel.setLtrVehicleDetails(new Gson().fromJson(found.get(0), LTRVehicleDetailsModel.class));
                }
                // The details were set on the adapter's own item objects, and that same list is
                // handed back to the adapter through addAll.
                ltrStatusAdapter.addAll(ltrTicketsModels);
            }
        }
    }

    @Override
    public void ltrRideResponse(JsonObject response) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
                // Vehicle and ride refs go to preferences for the status polling below; loadRide
                // later returns this body to the calling activity.
                rideJsonObject = response.getAsJsonObject("body");
                appPreferences.setBikeRefId(rideJsonObject.get("vehicleRef").getAsString());
                appPreferences.setRideRefId(rideJsonObject.get("rideRef").getAsString());
                // After a Bluetooth unlock, bleStatus has already shown the "vehicle started?"
                // dialog (code 6), so no wait dialog or polling starts. Otherwise polling begins
                // with an immediate status request, and rideStatusResponse takes over.
                if (!isBLE) {
                    loadCustomDialog();
                    mActions.requestRideStatus(appPreferences.getBikeRefId());
                }
            }
        }
    }

    /**
     * Finishes the LTR activity with RESULT_OK, passing the ride body and the remaining duration
     * converted to days. Nothing happens if no ticket has been selected.
     */
    private void loadRide() {
        if (ltrTicketsModel != null) {
            Intent intent = new Intent();
            // An empty string is sent when no ride body has been stored yet.
            intent.putExtra("data", rideJsonObject != null && !rideJsonObject.isJsonNull() ? rideJsonObject.toString() : "");
            intent.putExtra("days", DisplayUtil.convertSecondsToDays(ltrTicketsModel.getRemainingDuration()));
            requireActivity().setResult(RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    @Override
    public void rideStatusResponse(JsonObject response) {
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            // A true body means the ride is running: the wait dialog closes and loadRide finishes
            // the activity. A false body schedules another poll until rideRetryCount passes 10,
            // and then the error dialog appears.
            if (response.get("body").getAsBoolean()) {
                dismissCustomDialog();
                loadRide();
            } else {
                if (rideRetryCount > 10) {
                    dismissCustomDialog();
                    showErrorDialog();
                } else {
                    initiateRetry();
                }
            }
        }
    }

    /**
     * Serves both extension calls, told apart by tag. A price quote fills the charge rows of the
     * open extend sheet and stores the quote on ltrExtendView's tag for the submit button. A save
     * closes the sheet, opens ProfileActivity with a success bundle, and finishes this activity.
     */
    @Override
    public void ltrExtendResponse(LTRTicketsModel ltrTicketsModel, String ltrIdCount, JsonObject response, String tag) {
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            switch (tag) {
                case "customer/ltr-extended/price/quote":
                    JsonObject jsonObject = response.getAsJsonObject("body");
                    // The submit button reads this tag. It stays null on each new sheet until a
                    // quote arrives, so submit does nothing before then.
                    ltrExtendView.setTag(jsonObject);
                    ltrExtendView.findViewById(R.id.ll_charges).setVisibility(View.VISIBLE);
                    // The label uses months or days wording by ltrType, filled with ltrIdCount;
                    // for example, a MONTH rental with duration "3" gets the months string
                    // formatted with "3".
                    updateViews((RelativeLayout) ltrExtendView.findViewById(R.id.rl_ltr_layout),
                            String.format(getString("MONTH".equalsIgnoreCase(ltrTicketsModel.getLtrType()) ?
                                            R.string.ltr_months : R.string.ltr_days),
                                    ltrIdCount),
                            DisplayUtil.addAmountSymbol(jsonObject.get("ltrCharge").getAsString()), DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
                    // The discount is shown as a negative value, truncated by truncateDouble, in
                    // the error text colour.
                    updateViews((RelativeLayout) ltrExtendView.findViewById(R.id.rl_discount_layout),
                            getString(R.string.discount), "-" + DisplayUtil.truncateDouble(jsonObject.get("totalDiscount").getAsDouble()),
                            DisplayUtil.addColor(requireActivity(), R.color.error_text_color));
                    // The GST label is formatted with the percentage plus a "%" sign; the amount
                    // comes from the gst field.
                    updateViews((RelativeLayout) ltrExtendView.findViewById(R.id.rl_gst_layout),
                            String.format(getString(R.string.gst), jsonObject.get("gstPercentage").getAsString() + "%"),
                            DisplayUtil.addAmountSymbol(jsonObject.get("gst").getAsString()), DisplayUtil.addColor(requireActivity(), R.color.colorBlack));
                    updateViews((RelativeLayout) ltrExtendView.findViewById(R.id.rl_grand_total_layout),
                            getString(R.string.grand_total),
                            DisplayUtil.addAmountSymbol(jsonObject.get("grandTotal").getAsString()), DisplayUtil.addColor(requireActivity(), R.color.colorAccent));
                    break;

                case "customer/ltr-extended/save":
                    if (ltrExtendDialog != null) {
                        ltrExtendDialog.cancel();
                    }
                    // This local shadows the bundle field. Its TITLE, SUB_TITLE, BTN_TITLE and
                    // SC_ICON keys configure the screen opened by ProfileActivity.start.
                    Bundle bundle = new Bundle();
                    bundle.putString("TITLE", getString(R.string.submit_success));
                    bundle.putString("SUB_TITLE", getString(R.string.ltr_extend_success_msg));
                    bundle.putString("BTN_TITLE", getString(R.string.back_home));
                    bundle.putInt("SC_ICON", R.drawable.ic_customercare);
                    ProfileActivity.start(requireActivity(), bundle);
                    requireActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void showHooterStatus(JsonObject response) {
        // Server-side hooter confirmation; the Bluetooth path reports through bleStatus instead.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            DisplayUtil.showInfoToast(requireActivity(), getString(R.string.hooter_msg));
        }
    }

    @Override
    public void bootResponse(JsonObject response) {
        // Server-side boot confirmation; the Bluetooth path reports through bleStatus instead.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            DisplayUtil.showInfoToast(requireActivity(), getString(R.string.boot_opened));
        }
    }

    @Override
    public void ltrRecurringResponse(boolean isExtend, GenericResponse<List<LTRExtendModel>> response) {
        // isExtend is passed on to pick the dialog title and adapter mode. An empty or null list
        // shows a toast instead of the dialog.
        if (response != null && response.isSuccess()) {
            List<LTRExtendModel> ltrExtendModelList = response.getData();
            if (ltrExtendModelList != null && !ltrExtendModelList.isEmpty()) {
                showLTRRecurringDialog(ltrExtendModelList, isExtend);
            } else {
                DisplayUtil.showInfoToast(requireActivity(), getString(R.string.result_empty));
            }
        } else {
            DisplayUtil.showGenericError(requireActivity(), response);
        }
    }

    @Override
    public void ltrConfigurations(JsonObject response) {
        // Fills the package chooser with the listOption durations and then requests a quote for
        // the currently selected package, so the sheet shows charges without a tap. This relies on
        // showExtendLtrDialog having set ltrTicketsModel and ltrPackageAdapter.
        if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
            JsonObject jsonObject = response.getAsJsonObject("body");
            JsonArray jsonArray = jsonObject.getAsJsonArray("listOption");
            ltrPackageAdapter.addAll(jsonArray);
            checkLtrExtendPriceQuote();
        }
    }

    @Override
    public void showAddressList(GenericResponse response) {
        // Stores the saved addresses in Common. With at least one address it opens
        // LTRAddressFragment with this fragment's arguments; with none, or a null list, it opens
        // LTRMapActivity with is_map set.
        if (isAdded()) {
            if (response.isSuccess()) {
                List list = (List) response.getData();
                Common.getInstance().setSavedList(list);
                if (list != null && list.size() > 0) {
                    ((LTRActivity) getActivity()).loadFragment(LTRAddressFragment.getInstance(), getArguments());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_map", true);
                    LTRMapActivity.start(requireActivity(), bundle);
                }
            } else {
                DisplayUtil.showGenericError(requireActivity(), response);
            }
        }
    }

    /**
     * Replays the last command by simulating a tap on the view that started it: a click for boot
     * and hooter, and a long click otherwise, because only the tv_start long press starts a ride.
     */
    @Override
    public void pairedListResponse(JsonObject response) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
                switch (ltrRequestStatus) {
                    case "BOOT":
                    case "HOOTER":
                        if (startTextView != null) {
                            startTextView.performClick();
                        }
                        break;

                    default:
                        if (startTextView != null) {
                            startTextView.performLongClick();
                        }
                        break;
                }
            }
        }
    }


    /**
     * Builds a support ticket from the current subject and description, with remarks of the form
     * "status,description", for example "BOOT,operation unable to perform". Requires
     * ltrTicketsModel to be set.
     */
    private void createTicket() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bookingId", ltrTicketsModel.getBookingId());
        jsonObject.addProperty("journeyType", "LTR");
        jsonObject.addProperty("uid", appPreferences.getPrefUserRefId());
        jsonObject.addProperty("subject", subject);
        jsonObject.addProperty("issueType", "Bike");
        jsonObject.addProperty("remarks", ltrRequestStatus + "," + description);
        jsonObject.addProperty("cityRef", appPreferences.getCityRef());
        if (mActions != null) {
            mActions.onViewAttached(this);
            mActions.createTicket(jsonObject);
        }
    }

    @Override
    public void vehicleRebootResponse(JsonObject response) {
        if (isAdded()) {
            if (DisplayUtil.isReponseSuccess(response, requireActivity())) {
                // Code 7's button goes back through onBackPressed, and the ticket is raised with
                // whatever subject and description are currently stored.
                showBleInfo(getString(R.string.customer_support),
                        getString(R.string.ride_wait_msg),
                        getString(R.string.okay), R.drawable.ic_customer_support
                        , true, 7);
                createTicket();
            }
        }
    }

    /**
     * The ticket result is ignored; every shown call of createTicket is paired with the code 7
     * support dialog.
     */
    @Override
    public void ticketResponse(JsonObject response) {
    }

    @Override
    public void vehicleStatusResponse(JsonObject response, String cmd) {
        // Server path for key start and stop; shows the cmd text the presenter passes back.
        if (isAdded()) {
            DisplayUtil.showInfoToast(requireActivity(), cmd);
        }
    }

    /**
     * The flag is ltrRecurringResponse's isExtend: true titles the dialog as extend requests,
     * false as recurring payments, and the adapter receives the same flag.
     */
    private void showLTRRecurringDialog(List<LTRExtendModel> ltrExtendModelList, boolean isRecurring) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        LinearLayout ll_main = (LinearLayout) getLayoutInflater().inflate(R.layout.recurring_details_dialog, null);
        builder.setView(ll_main);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        RecyclerView recurringRecyclerView = ll_main.findViewById(R.id.rv_requests);
        recurringRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recurringRecyclerView.setAdapter(new LtrRecurringAdapter(ltrExtendModelList, requireActivity(), isRecurring));
        TextView title = ll_main.findViewById(R.id.tv_pay_title);
        title.setText(isRecurring ? R.string.extend_ltr_requests : R.string.recurring_payments);
        ImageView close = ll_main.findViewById(R.id.close);
        close.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }


    /**
     * Removes a pending poll and clears the runnable, so the next initiateRetry builds a new one
     * through runScheduler.
     */
    public void cancelScheduler() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    /**
     * Stops polling and offers a retry. The retry resets rideRetryCount to 0, shows the wait
     * dialog again, and since the runnable is now null, initiateRetry schedules a new poll with
     * the count at 1.
     */
    private void showErrorDialog() {
        cancelScheduler();
        dismissCustomDialog();
        View.OnClickListener onClickListener = v -> {
            rideRetryCount = 0;
            loadCustomDialog();
            initiateRetry();

        };
        DisplayUtil.showErrorDialog(requireActivity(), onClickListener, "", "", "");
    }

    /**
     * Reuses the existing runnable when there is one; otherwise runScheduler creates it. Either
     * way rideRetryCount rises by one and the next status request waits 10 seconds.
     */
    private void initiateRetry() {
        if (runnable != null) {
            rideRetryCount++;
            handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10));
        } else {
            runScheduler();
        }
    }

    private void runScheduler() {
        rideRetryCount++;
        // With no presenter nothing is posted, but the count has already risen.
        if (mActions != null) {
            runnable = () -> mActions.requestRideStatus(appPreferences.getBikeRefId());
            handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10));
        }
    }

    /**
     * Bottom sheet telling the user a new request is blocked. Children 0, 1 and 2 of top_layout
     * must be the image, header and message, in that order.
     */
    private void showLTRDialog() {
        View bottomSheetView = LayoutInflater.from(requireActivity()).inflate(R.layout.ltr_error_layout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(bottomSheetView);
        LinearLayout topLayout = bottomSheetView.findViewById(R.id.top_layout);
        ImageView imageView = (ImageView) topLayout.getChildAt(0);
        imageView.setBackgroundResource(R.drawable.ic_ltr_request_block);
        TextView headerTextView = (TextView) topLayout.getChildAt(1);
        headerTextView.setText(R.string.ltr_block);
        TextView messageTextView = (TextView) topLayout.getChildAt(2);
        messageTextView.setText(R.string.ltr_block);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Gate for a new rental request. Any ticket in PAYMENT_DUE, PENDING or DELIVERY_PENDING, or
     * any delivered vehicle, shows the block sheet; otherwise the saved addresses are fetched and
     * showAddressList picks the next screen.
     */
    private void validateStatus() {
        // Null only during the LTR_CREATE auto-click in onViewCreated, before the adapters exist.
        if (ltrTicketsAdapter == null) {
            ((LTRActivity) getActivity()).loadFragment(LTRAddressFragment.getInstance(), getArguments());
            return;
        }
        List<LTRTicketsModel> ltrTicketsModels = DisplayUtil.searchIn(ltrTicketsAdapter.getItems(), new DisplayUtil.Matcher<LTRTicketsModel>() {
            @Override
            public boolean match(LTRTicketsModel ltrTicketsModel) {
                return "PAYMENT_DUE".equalsIgnoreCase(ltrTicketsModel.getRequestStatus()) ||
                        "PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus()) ||
                        "DELIVERY_PENDING".equalsIgnoreCase(ltrTicketsModel.getRequestStatus());
            }
        });
        // Any delivered vehicle blocks a new request, whatever its status.
        if (!ltrTicketsModels.isEmpty() || !ltrStatusAdapter.getItems().isEmpty()) {
            showLTRDialog();
        } else {
            if (DisplayUtil.isInternetDialog(requireActivity())) {
                mActions.onViewAttached(this);
                mActions.getAddressList();
            }
        }
    }


    /**
     * Opens ticket details for the row: isPay is true from the pay button and false from tapping
     * the row itself.
     */
    private void loadNextScreen(boolean isPay, LTRTicketsModel ltrTicketsModel) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Pay", isPay);
        bundle.putParcelable("ticket", ltrTicketsModel);
        ((LTRActivity) getActivity()).loadFragment(LTRTicketDetailsFragment.getInstance(), bundle);
    }

    /**
     * Always opens details in pay mode. If the rental has a PAYMENT_DUE extension, the first one
     * found is also passed as ticketExtend.
     */
    private void loadExtendNextScreen(LTRTicketsModel ltrExtendModel) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Pay", true);
        bundle.putParcelable("ticket", ltrExtendModel);
        if (ltrExtendModel.getExtendedLtrs() != null) {
            List<LTRExtendModel> ltrExtendModelList = DisplayUtil.searchIn(ltrExtendModel.getExtendedLtrs(), new DisplayUtil.Matcher<LTRExtendModel>() {
                @Override
                public boolean match(LTRExtendModel response) {
                    return "PAYMENT_DUE".equalsIgnoreCase(response.getRequestStatus());
                }
            });
            if (!ltrExtendModelList.isEmpty()) {
                // The cast requires LTRExtendModel instances to be Parcelable.
                bundle.putParcelable("ticketExtend", (Parcelable) ltrExtendModelList.get(0));
            }
        }
        ((LTRActivity) getActivity()).loadFragment(LTRTicketDetailsFragment.getInstance(), bundle);
    }

    /**
     * Encodes the tag text as a text QR code. If encoding throws WriterException, the image stays
     * empty, but the text label and dialog still show.
     */
    private void showQRCode(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        LinearLayout ll_main = (LinearLayout) getLayoutInflater().inflate(R.layout.qr_code_dialog, null);
        builder.setView(ll_main);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        ImageView close = ll_main.findViewById(R.id.close);
        ImageView qrImg = ll_main.findViewById(R.id.idIVQrcode);
        // The last argument is the bitmap dimension, 300 pixels.
        QRGEncoder qrgEncoder = new QRGEncoder(message, null, "TEXT_TYPE", 300);
        try {
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            qrImg.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log.e(TAG, "Bitmap Exception ====>" + e);
        }
        TextView textView = ll_main.findViewById(R.id.tv_qr_code_label);
        textView.setText(message);
        close.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Expired rentals do nothing; otherwise the map opens at the vehicle's stored lat and lng
     * strings.
     */
    private void openMap(LTRTicketsModel ltrTicketsModel) {
        if (!ltrTicketsModel.getExpired()) {
            Bundle bundle = new Bundle();
            bundle.putString("vehicleLat", ltrTicketsModel.getLat());
            bundle.putString("vehicleLng", ltrTicketsModel.getLng());
            LTRMapActivity.start(requireActivity(), bundle);
        }
    }

    /**
     * Opens the extension sheet. It sets the target ticket, builds a new package adapter, requests
     * the package options (whose response triggers the first quote), and wires close and submit.
     * The sheet cannot be cancelled by back or outside touch, so only iv_close or a successful
     * save removes it.
     */
    private void showExtendLtrDialog(LTRTicketsModel ltrTicketsModel) {
        this.ltrTicketsModel = ltrTicketsModel;
        ltrExtendView = LayoutInflater.from(requireActivity()).inflate(R.layout.extend_ltr_dialog_layout, null);
        RecyclerView recyclerView = ltrExtendView.findViewById(R.id.rv_ltr_vehicle);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // Each sheet gets a new adapter, which replaces the field that ltrConfigurations and
        // checkLtrExtendPriceQuote read.
        recyclerView.setAdapter(ltrPackageAdapter = new LtrPackageAdapter(new JsonArray(), requireActivity(), this));
        Button button = ltrExtendView.findViewById(R.id.btn_submit);
        TextView tvLtrType = ltrExtendView.findViewById(R.id.tv_ltr_type);
        LinearLayout bottomLayout = ltrExtendView.findViewById(R.id.ll_charges);
        // A missing type defaults to DAY, and any value other than DAY requests MONTH options; for
        // example, "WEEK" would request MONTH.
        String ltrType = !TextUtils.isEmpty(ltrTicketsModel.getLtrType()) ? ltrTicketsModel.getLtrType() : "DAY";
        mActions.getLTRConfigurations("mobile", "ltr", "DAY".equalsIgnoreCase(ltrType) ? "DAY" : "MONTH");
        tvLtrType.setText(DisplayUtil.htmlFormat(String.format(getString(R.string.ltr_type_filter), DisplayUtil.getLTRTypeKeys(ltrType))));
        ImageView close = ltrExtendView.findViewById(R.id.iv_close);
        TextView textView = ltrExtendView.findViewById(R.id.tv_duration_label);
        textView.setText(String.format(getString(R.string.extend_duration), getString(ltrType.equalsIgnoreCase("DAY") ? R.string.days_label : R.string.months)));
        DisplayUtil.setCompulsoryAsterisk(textView, textView.getText().toString());

        ltrExtendDialog = new BottomSheetDialog(requireActivity());
        // The charges block stays hidden until the first quote response makes ll_charges visible.
        bottomLayout.setVisibility(View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_close:
                        if (ltrExtendDialog != null) {
                            ltrExtendDialog.cancel();
                        }
                        ltrExtendDialog = null;
                        break;

                    case R.id.btn_submit:
                        // Submit is ignored until a quote is on the tag. The saved cost and
                        // discount come from that stored quote.
                        if (ltrExtendView.getTag() != null) {
                            JsonObject jsonObject = (JsonObject) ltrExtendView.getTag();
                            JsonObject requestObject = new JsonObject();
                            requestObject.addProperty("ltrRef", ltrTicketsModel.getLtrRef());
                            // The duration is the package at the adapter's selected position, the
                            // same value the last quote used if the selection has not changed
                            // since.
                            requestObject.addProperty("duration", ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition()));
                            requestObject.addProperty("remarks", "");
                            requestObject.addProperty("costEstimation", jsonObject.get("grandTotal").getAsString());
                            requestObject.addProperty("otpDiscount", jsonObject.get("totalDiscount").getAsString());
                            mActions.requestExtendLTR(ltrTicketsModel, ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition()),
                                    "customer/ltr-extended/save", requestObject, "customer/ltr-extended/save");
                        }
                        break;
                }
            }
        };
        close.setOnClickListener(listener);
        button.setOnClickListener(listener);
        ltrExtendDialog.setContentView(ltrExtendView);
        ltrExtendDialog.setCanceledOnTouchOutside(false);
        ltrExtendDialog.setCancelable(false);
        ltrExtendDialog.show();
    }

    /**
     * Each charge row is a RelativeLayout whose child 0 is the label and child 1 the value; only
     * the value gets the colour.
     */
    private void updateViews(RelativeLayout relativeLayout, String point, String point1, int color) {
        TextView textView = (TextView) relativeLayout.getChildAt(0);
        TextView textView1 = (TextView) relativeLayout.getChildAt(1);
        textView.setText(point);
        textView1.setText(point1);
        textView1.setTextColor(color);
    }

    /**
     * Requests one kind of extension history for the rental, limited to CANCELLED and COMPLETED
     * entries, for example
     * {"ltrRef":…,"type":["EXTENDED"],"requestStatus":["CANCELLED","COMPLETED"]}. isExtended
     * travels through the presenter to ltrRecurringResponse to pick the dialog title.
     */
    private void ltrExtendHistory(LTRTicketsModel ltrTicketsModel, String isExtend, boolean isExtended) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ltrRef", ltrTicketsModel.getLtrRef());
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(isExtend);
        jsonObject.add("type", jsonArray);
        jsonArray = new JsonArray();
        jsonArray.add("CANCELLED");
        jsonArray.add("COMPLETED");
        jsonObject.add("requestStatus", jsonArray);
        mActions.requestLTRRecurringData(isExtended, jsonObject);
    }

    /**
     * Key start and stop. The command and ticket are recorded for the Bluetooth path; otherwise
     * the server is called at pathParam plus the QR code, for example bikes/bp/vehicle/op/start/
     * followed by the code. Nothing happens when the fragment is detached, the activity is
     * finishing, or there is no presenter.
     */
    private void changeVehicleStatus(String pathParam, String msg, LTRTicketsModel ltrTicketsModel, String cmd) {
        if (isAdded() && !requireActivity().isFinishing()) {
            if (mActions != null) {
                ltrRequestStatus = cmd;
                this.ltrTicketsModel = ltrTicketsModel;
                if (!sendOverBle()) {
                    mActions.vehicleStartAndStop(pathParam + ltrTicketsModel.getQrCode(), msg);
                }
            }
        }
    }

    /**
     * Row buttons carry their LTRTicketsModel in the view tag, except tv_qr_code, whose tag is the
     * text to encode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pack_layout:
                // A package tap requests a new quote for the adapter's selected position.
                checkLtrExtendPriceQuote();
                break;

            case R.id.ltr_layout:
                loadNextScreen(false, (LTRTicketsModel) v.getTag());
                break;

            case R.id.btn_ltr_request:
                validateStatus();
                break;

            case R.id.tv_start:
                // A plain tap on start only shows a hint, and only for unexpired rentals; a ride
                // starts from the long press handled in onLongClick.
                if (!((LTRTicketsModel) v.getTag()).getExpired()) {
                    DisplayUtil.showInfoToast(requireActivity(), getString(R.string.ltr_hint_msg));
                }
                break;

            case R.id.tv_boot:
                // The view is kept so retry dialogs and pairing can replay this tap with
                // performClick.
                startTextView = v;
                openBoot((LTRTicketsModel) v.getTag());
                break;

            case R.id.tv_hooter:
                startTextView = v;
                callHooter((LTRTicketsModel) v.getTag());
                break;

            case R.id.tv_locate:
            case R.id.tv_locate_1:
                openMap((LTRTicketsModel) v.getTag());
                break;

            case R.id.tv_key_start:
                changeVehicleStatus("bikes/bp/vehicle/op/start/", getString(R.string.vehicle_start_msg), (LTRTicketsModel) v.getTag(), "KEY_VEHICLE_START");
                break;

            case R.id.tv_key_stop:
                changeVehicleStatus("bikes/bp/vehicle/op/stop/", getString(R.string.vehicle_stop_msg), (LTRTicketsModel) v.getTag(), "KEY_VEHICLE_STOP");
                break;

            case R.id.tv_qr_code:
                showQRCode(v.getTag().toString());
                break;

            case R.id.tv_status_pay:
                loadNextScreen(true, (LTRTicketsModel) v.getTag());
                break;

            case R.id.tv_extend_1:
            case R.id.tv_extend:
                showExtendLtrDialog((LTRTicketsModel) v.getTag());
                break;

            case R.id.tv_amount_pay:
                loadExtendNextScreen((LTRTicketsModel) v.getTag());
                break;

            case R.id.tv_recurring_requests:
                ltrExtendHistory((LTRTicketsModel) v.getTag(), "RECURRING", false);
                break;

            case R.id.tv_extend_requests:
                ltrExtendHistory((LTRTicketsModel) v.getTag(), "EXTENDED", true);
                break;

            case R.id.iv_arrow:
            case R.id.tv_support:
                // Opens the FAQ screen in support-ticket mode for this booking, flagged as LTR.
                LTRTicketsModel ltrStatus = (LTRTicketsModel) v.getTag();
                Bundle bundle = new Bundle();
                bundle.putString("SCREEN_TAG", "SUPPORT_TICKET");
                bundle.putString("booking_id", ltrStatus.getBookingId());
                bundle.putBoolean("IS_LTR", true);
                FAQActivity.start(requireActivity(), bundle);
                break;
        }
    }

    /**
     * Needs ltrTicketsModel and ltrPackageAdapter from showExtendLtrDialog. The tag string is both
     * the endpoint path and the tag that ltrExtendResponse switches on.
     */
    private void checkLtrExtendPriceQuote() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ltrRef", ltrTicketsModel.getLtrRef());
        jsonObject.addProperty("duration", ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition()));
        mActions.requestExtendLTR(ltrTicketsModel, ltrPackageAdapter.getItem(ltrPackageAdapter.getSelectedPosition()),
                "customer/ltr-extended/price/quote", jsonObject, "customer/ltr-extended/price/quote");
    }

    /**
     * Shared Bluetooth and support dialog; requestCode sets its layout and follow-up. Codes 0 and
     * REQUEST_ENABLE_CODE launch the enable prompt, 2 and 3 show the retry panel, 5 and 6 add a No
     * button, 6's main button calls loadRide, and 7's goes back.
     */
    private void showBleInfo(String title, String subTitle, String buttonTitle, int resId, boolean isAbort, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.ble_permission_dialog_layout, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = view.findViewById(R.id.iv_close);
        TextView heading = view.findViewById(R.id.tv_title);
        TextView textView = view.findViewById(R.id.tv_description);
        heading.setText(title);
        textView.setText(subTitle);
        close.setVisibility(isAbort ? View.VISIBLE : View.GONE);
        close.setEnabled(isAbort);
        RelativeLayout reTry = view.findViewById(R.id.rl_face_retry);
        LinearLayout linearLayout = view.findViewById(R.id.ll_btn_layout);
        // Codes 2 and 3 replace the button row with the retry panel.
        linearLayout.setVisibility(requestCode == 3 || requestCode == 2 ? View.GONE : View.VISIBLE);
        reTry.setVisibility(requestCode == 3 || requestCode == 2 ? View.VISIBLE : View.GONE);
        ImageView imageView = view.findViewById(R.id.iv_ble);
        imageView.setBackgroundResource(resId);
        Button retry = view.findViewById(R.id.btn_continue);
        Button noBtn = view.findViewById(R.id.btn_cancel);
        noBtn.setText(R.string.no);
        // Codes 5 and 6 are yes/no confirmations after a Bluetooth command; No counts as a failed
        // attempt.
        if (requestCode == 5 || requestCode == 6) {
            retry.setBackgroundResource(R.drawable.retry_button_selector);
            noBtn.setVisibility(View.VISIBLE);
        }
        retry.setText(buttonTitle);
        retry.setOnClickListener(v -> {
            alertDialog.cancel();
            // Codes 3 and 5 have no case here, so their main button only closes the dialog.
            switch (requestCode) {
                case REQUEST_ENABLE_CODE:
                case 0:
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_CODE);
                    break;

                case 2:
                    if (startTextView != null) {
                        startTextView.performLongClick();
                    }
                    break;

                case 6:
                    loadRide();
                    break;

                case 7:
                    requireActivity().onBackPressed();
                    break;
            }
        });
        close.setOnClickListener(v -> alertDialog.cancel());
        noBtn.setOnClickListener(v -> {
            alertDialog.cancel();
            switch (requestCode) {
                case 6:
                    // Three No answers (retryCount 0, 1 and 2) replay the long press to unlock
                    // again. The fourth raises a "Vehicle not started" ticket and shows the
                    // support dialog.
                    if (retryCount <= 2) {
                        retryCount++;
                        if (startTextView != null) {
                            startTextView.performLongClick();
                        }
                    } else {
                        subject = "Vehicle not started";
                        description = "Vehicle not started with bluetooth commands";
                        createTicket();
                        showBleInfo(getString(R.string.customer_support),
                                getString(R.string.ride_wait_msg),
                                getString(R.string.okay), R.drawable.ic_customer_support
                                , true, 7);
                    }
                    break;

                case 5:
                    if (retryCount <= 2) {
                        retryCount++;
                        DisplayUtil.showInfoToast(requireActivity(), getString(R.string.boot_again_msg));
                        if (startTextView != null) {
                            startTextView.performClick();
                        }
                    } else {
                        // The subject names the command, for example "BOOT not able to perform".
                        subject = ltrRequestStatus + " not able to perform";
                        description = "operation unable to perform";
                        createTicket();
                        showBleInfo(getString(R.string.customer_support),
                                getString(R.string.ride_wait_msg),
                                getString(R.string.okay), R.drawable.ic_customer_support
                                , true, 7);
                    }
                    break;
            }
        });
        reTry.setOnClickListener(v -> {
            alertDialog.cancel();
            // For code 2 the retry panel only closes the dialog. For code 3 it replays the last
            // command: a click for boot and hooter, a long click otherwise.
            if (requestCode != 2) {
                switch (ltrRequestStatus) {
                    case "BOOT":
                    case "HOOTER":
                        if (startTextView != null) {
                            startTextView.performClick();
                        }
                        break;

                    default:
                        if (startTextView != null) {
                            startTextView.performLongClick();
                        }
                        break;
                }
            }
        });
        // Back and outside touches are ignored, so a button, or the close icon when isAbort is
        // true, must be used.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Progress dialog for a Bluetooth command. The first argument is a raw animation resource.
     * References to the animation and texts are kept so updateDiscoveryDialog can change them.
     * Close and retry are hidden and the dialog cannot be cancelled, so only cancelDiscoveryDialog
     * removes it.
     */
    private void showBleDiscovery(int title, int status, int statusHint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.ble_discovery_layout, null);
        builder.setView(view);
        searchDialog = builder.create();
        lottieAnimationView = view.findViewById(R.id.animationView);
        lottieAnimationView.setAnimation(title);
        ImageView cancel = view.findViewById(R.id.iv_close);
        cancel.setVisibility(View.GONE);
        bleStatusTextView = view.findViewById(R.id.tv_title);
        bleStatusHintTextView = view.findViewById(R.id.tv_description);
        bleStatusTextView.setText(status);
        bleStatusHintTextView.setText(statusHint);
        Button btnRetry = view.findViewById(R.id.btn_retry);
        btnRetry.setVisibility(View.GONE);
        btnRetry.setOnClickListener(v -> {
            searchDialog.cancel();
        });
        cancel.setOnClickListener(v -> {
            searchDialog.cancel();
        });
        searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchDialog.setCanceledOnTouchOutside(false);
        searchDialog.setCancelable(false);
        searchDialog.show();
    }

    private void updateDiscoveryDialog(int title, int status, int statusHint) {
        // Each view is null-checked, so this can run even if no discovery dialog was ever built.
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(title);
        }
        if (bleStatusTextView != null) {
            bleStatusTextView.setText(status);
        }
        if (bleStatusHintTextView != null) {
            bleStatusHintTextView.setText(statusHint);
        }
    }


    /**
     * Can be called when no dialog exists; searchDialog is cleared either way.
     */
    private void cancelDiscoveryDialog() {
        if (searchDialog != null && searchDialog.isShowing()) {
            searchDialog.cancel();
        }
        searchDialog = null;
    }

    /**
     * Starts the Bluetooth path: shows discovery, registers bleStatus for callbacks, saves the
     * rental and booking refs, and scans using the name, auth table and brand that sendOverBle
     * stored. A new BleConnection is built for each command, and nothing happens without a
     * selected ticket.
     */
    private void executeBle() {
        if (ltrTicketsModel != null) {
            showBleDiscovery(R.raw.bluetooth_discovery, R.string.search_ble, R.string.ble_search_hint);
            Common.getInstance().setBleStatusListener(this);
            appPreferences.setLtrRefId(ltrTicketsModel.getLtrRef());
            appPreferences.setLtrBookId(ltrTicketsModel.getBookingId());
            bleConnection = new BleConnection(appPreferences.getBleName(), requireActivity(), appPreferences.getAuthTable(), appPreferences.getBleBrand());
            bleConnection.startScan();
        }
    }

    /**
     * Asks the server to start the ride: mode "GPRS" when there is no Bluetooth, "BLE" after a
     * Bluetooth unlock. It uses the phone's current location when available and the vehicle's
     * stored coordinates otherwise.
     */
    private void executeGPRS(String mode) {
        appPreferences.setLtrRefId(ltrTicketsModel.getLtrRef());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vehicleRef", ltrTicketsModel.getVehicleRef());
        jsonObject.addProperty("ltrRequestRef", ltrTicketsModel.getLtrRef());
        Location location = ((LTRActivity) requireActivity()).getCurrentInfoLocation();
        if (location != null) {
            jsonObject.addProperty("lat", location.getLatitude());
            jsonObject.addProperty("lon", location.getLongitude());
        } else {
            jsonObject.addProperty("lat", ltrTicketsModel.getLat());
            jsonObject.addProperty("lon", ltrTicketsModel.getLng());
        }
        jsonObject.addProperty("userRef", appPreferences.getPrefUserRefId());
        jsonObject.addProperty("reasonForGPRS", "Initial Mode");
        jsonObject.addProperty("initiatedMode", mode);
        if (mActions != null) {
            mActions.ltrRideStart(jsonObject);
        }
    }

    private void startLTRRide(LTRTicketsModel ltrTicketsModel) {
        // After more than two failed attempts, a ride start goes straight to the support dialog.
        // Otherwise status LTR is recorded, and the vehicle is unlocked over Bluetooth or started
        // through the server.
        if (retryCount > 2) {
            showBleInfo(getString(R.string.customer_support),
                    getString(R.string.ride_wait_msg),
                    getString(R.string.okay), R.drawable.ic_customer_support
                    , true, 7);
        } else {
            ltrRequestStatus = "LTR";
            this.ltrTicketsModel = ltrTicketsModel;
            if (!sendOverBle()) {
                executeGPRS("GPRS");
            }
        }
    }

    private void openBoot(LTRTicketsModel ltrTicketsModel) {
        // The status set here lets onActivityResult, pairing replay and bleStatus resume the boot
        // command; the server fallback uses the QR code.
        ltrRequestStatus = "BOOT";
        this.ltrTicketsModel = ltrTicketsModel;
        if (!sendOverBle() && mActions != null) {
            mActions.requestOpenBoot(ltrTicketsModel.getQrCode());
        }
    }

    private void callHooter(LTRTicketsModel ltrTicketsModel) {
        // Same pattern as openBoot; the server fallback sends both the vehicle ref and the QR
        // code.
        ltrRequestStatus = "HOOTER";
        this.ltrTicketsModel = ltrTicketsModel;
        if (!sendOverBle() && mActions != null) {
            mActions.requestHooterStatus(ltrTicketsModel.getVehicleRef(), ltrTicketsModel.getQrCode());
        }
    }

    /**
     * A BLE vehicle gets ltrRequestStatus over Bluetooth, as on the rental home screen: its
     * properties are stored for executeBle, and Bluetooth is asked for when it is off. Returns
     * false for any other vehicle, which the caller commands through the server.
     */
    private boolean sendOverBle() {
        LTRVehicleDetailsModel details = ltrTicketsModel.getLtrVehicleDetails();
        if (details == null || details.getProperties() == null || !Boolean.TRUE.equals(details.getProperties().getBle())) {
            return false;
        }
        appPreferences.setBleName(details.getProperties().getBluetoothName());
        appPreferences.setBleBrand(details.getProperties().getBleName());
        appPreferences.setAuthTable(details.getProperties().getAuthTable());
        // With Bluetooth on, the scan starts now. Otherwise code 0 shows the enable prompt, and
        // onActivityResult resumes by ltrRequestStatus.
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            executeBle();
        } else {
            showBleInfo(getString(R.string.ble_permission), getString(R.string.ble_msg), getString(R.string.okay), R.drawable.ic_bluetooth, true, 0);
        }
        // Returns true even while waiting for the user to enable Bluetooth, so callers do not also
        // send the command through the server.
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only the tv_start long press starts a ride. Returning false leaves the event unconsumed.
        switch (v.getId()) {
            case R.id.tv_start:
                LTRTicketsModel ltrTicketsModel = (LTRTicketsModel) v.getTag();
                startTextView = v;
                startLTRRide(ltrTicketsModel);
                break;
        }
        return false;
    }

    /**
     * Callback from BleConnection through Common. Negative statuses close the discovery dialog and
     * open a follow-up dialog, 0 sends the command for ltrRequestStatus, and 2, 3, 4, 12 and 13
     * disconnect and report the result.
     */
    @Override
    public void bleStatus(int status, Object object) {
        switch (status) {
            // Closes both progress dialogs, tears down the connection, and shows the pairing
            // dialog with code 2 and no close icon.
            case -3:
                cancelDiscoveryDialog();
                dismissCustomDialog();
                if (bleConnection != null) {
                    bleConnection.removeCallBack();
                    bleConnection.disconnect();
                }
                if (isAdded() && !requireActivity().isFinishing()) {
                    showBleInfo(requireActivity().getString(R.string.ble_permission_pair),
                            requireActivity().getString(R.string.ble_permission_pair_msg),
                            requireActivity().getString(R.string.continue_key),
                            R.drawable.ic_bluetooth_pairing, false, 2);
                }
                break;

            // Prepares the ticket subject and description for a later ticket, then shows a code 3
            // dialog whose retry panel replays the command.
            case -2:
                subject = getString(R.string.ble_not_find);
                description = "Unable to discover vehicle";
                cancelDiscoveryDialog();
                if (isAdded() && !requireActivity().isFinishing()) {
                    showBleInfo(getString(R.string.ble_not_find), getString(R.string.ble_not_find_desc),
                            getString(R.string.retry), R.drawable.ic_no_bluetooth_found, true, 3);
                }
                break;

            // Counts a failed attempt toward retryCount, tears down the connection, and shows a
            // code 2 dialog without a close icon.
            case -1:
                Log.e(TAG, "Connected Failed===>" + retryCount);
                cancelDiscoveryDialog();
                retryCount++;
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                if (bleConnection != null) {
                    bleConnection.removeCallBack();
                }
                subject = getString(R.string.ble_connection);
                description = getString(R.string.ble_connection);
                if (isAdded() && !requireActivity().isFinishing()) {
                    showBleInfo(getString(R.string.ble_connection), getString(R.string.ble_connection_msg),
                            getString(R.string.retry), R.drawable.ic_bluetooth, false, 2);
                }
                break;

            // Switches the discovery dialog to its connecting state and sends the command matching
            // ltrRequestStatus. The default branch unlocks the vehicle, which covers "LTR" and the
            // initial empty status.
            case 0:
                switch (ltrRequestStatus) {
                    case "BOOT":
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        bleConnection.openBoot();
                        break;

                    case "HOOTER":
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        bleConnection.callHooter();
                        break;

                    case "KEY_VEHICLE_START":
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        bleConnection.startVehicle();
                        break;

                    case "KEY_VEHICLE_STOP":
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        bleConnection.stopVehicle();
                        break;

                    default:
                        updateDiscoveryDialog(R.raw.connecting_vehicle, R.string.connect_ble, R.string.ble_connect_hint);
                        bleConnection.unlockVehicle();
                        break;
                }
                break;

            case 1:
                Log.e(TAG, "Disconnected Successfully");
                break;

            // Ride unlocked over Bluetooth. isBLE and the BLE preference are set, and the user is
            // asked to confirm the vehicle started (code 6), while executeGPRS tells the server
            // with mode BLE. Both steps run only while the fragment is attached.
            case 2:
                isBLE = true;
                if (bleConnection != null) {
                    bleConnection.removeCallBack();
                    bleConnection.disconnect();
                }
                appPreferences.setBLE(true);
                cancelDiscoveryDialog();
                Log.e(TAG, "Connected Successfully");
                if (isAdded() && !requireActivity().isFinishing()) {
                    showBleInfo(getString(R.string.is_vehicle), getString(R.string.is_vehicle_msg),
                            getString(R.string.yes_s), R.drawable.ic_vehicle_start, true, 6);
                    executeGPRS("BLE");
                }
                break;

            // Boot finished. The user is asked to confirm with code 5, where No counts toward
            // retryCount and replays the boot.
            case 3:
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                if (isAdded() && !requireActivity().isFinishing()) {
                    cancelDiscoveryDialog();
                    showBleInfo(getString(R.string.is_boot), getString(R.string.is_boot_msg),
                            getString(R.string.yes_s), R.drawable.ic_open_boot_vehicle, true, 5);
                    DisplayUtil.showLongToast(requireActivity(), getString(R.string.boot_opened));
                }
                break;

            // The hooter result, like the key start and stop results below, ends with a toast and
            // needs no confirmation.
            case 4:
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                cancelDiscoveryDialog();
                DisplayUtil.showLongToast(requireActivity(), getString(R.string.hooter_msg));
                break;

            case 12:
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                cancelDiscoveryDialog();
                DisplayUtil.showLongToast(requireActivity(), getString(R.string.vehicle_start_msg));
                break;

            case 13:
                if (bleConnection != null) {
                    bleConnection.disconnect();
                }
                cancelDiscoveryDialog();
                DisplayUtil.showLongToast(requireActivity(), getString(R.string.vehicle_stop_msg));
                break;
        }
    }

    /**
     * CallBackDataListener callback; nothing in this fragment reacts to it.
     */
    @Override
    public void dataInfoListener(Object object, String taskId) {

    }
}
