/*
 * Lets the user top up the wallet, either with a typed amount helped by preset chips or by buying
 * a saver pack from a list fetched for the user's city. Both paths call loadPayment, which asks
 * the presenter to create an order. loadWalletResponse then takes the order id and starts payment
 * in WalletActivity with this fragment as the WalletPaymentResult. On payment success the order
 * and payment ids go back for capture, and captureWalletResponse flags the wallet list for refresh
 * and navigates back. orderId, isSaverPack and amount are shared between these callbacks, so each
 * response relies on the values set by the click that started it.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.WalletPaymentResult;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.adapters.SaverPacksAdapter;
import co.dormerex.ebike.contracts.TopUpFragmentContract;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class TopUpFragment extends BaseFragment<TopUpFragmentContract.Actions> implements TopUpFragmentContract.Views, WalletPaymentResult, View.OnClickListener {

    @BindView(R.id.ll_enter_amount)
    LinearLayout addAmountLayout;
    @BindView(R.id.saver_packs_rv)
    RecyclerView saverPacksRv;
    @BindView(R.id.ll_saver_packs)
    LinearLayout saverPackLayout;
    @BindView(R.id.ll_top_up)
    LinearLayout topupLayout;
    @BindView(R.id.cg_amount)
    ChipGroup suggestionsChipGroup;
    @BindView(R.id.btn_topup)
    Button topUpBtn;
    @BindView(R.id.tv_saver_packs_title)
    TextView saverPackTitleView;
    @BindView(R.id.tv_min_amount)
    TextView minAmountView;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    /**
     * Set from the load-wallet response and sent back with the payment id in
     * walletRechargeSuccess.
     */
    private String orderId;
    /**
     * Not bound by annotation: updateInputViews takes it from the second child of addAmountLayout,
     * so it is null until onViewCreated has run.
     */
    private EditText mAmountEd;
    private TextView amountErrorTv;
    private View rootView;
    /**
     * Picks the amount loadWalletResponse passes to payment: the pack's amount when true, the
     * typed text when false.
     */
    private boolean isSaverPack = false;
    private boolean isSavedState = false;
    /**
     * topUpAmount of the saver pack last clicked, kept as text for loadWalletResponse.
     */
    private String amount = "";
    /**
     * Values for the suggestion chips; each becomes the chip's tag and, when checked, the typed
     * amount.
     */
    private int[] amountChipsList = {100, 200, 500, 1000};


    public static TopUpFragment getInstance() {
        return new TopUpFragment();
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
        ((EbikeApp) getActivity().getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }


    /**
     * The layout is inflated only once; later calls return the same rootView, so the chips, pack
     * list and amount field are reused instead of rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!isSavedState) {
            rootView = onCreateView(R.layout.fragment_topup, inflater, container, savedInstanceState);
        }
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One-time setup; on later view creations the existing views are kept and only a log line
        // is written.
        if (!isSavedState) {
            isSavedState = true;
            updateInputViews(R.string.enter_amount, addAmountLayout, false);
            ((WalletActivity) getActivity()).actionBarTitle(getString(R.string.add_topup));
            ((WalletActivity) getActivity()).changeToolBarColor(R.color.register_btn_color, R.color.colorWhite);
            ((WalletActivity) getActivity()).displayBack(true);
            // Shows the minimum balance with the currency symbol in the min_wallet_bal text.
            minAmountView.setText(String.format(getString(R.string.min_wallet_bal), DisplayUtil.addAmountSymbol(DisplayUtil.getMinBal())));
            addChips();
            setHasOptionsMenu(true);
            JsonObject jsonObject = new JsonObject();
            // The saver-pack request carries only the user's city reference.
            jsonObject.addProperty("cityRef", appPreferences.getCityRef());
            mActions.onViewAttached(this);
            mActions.getSaverPacks(jsonObject);
            // With arguments both the manual top-up and saver packs are shown; without them only
            // the pack list is visible and the title switches to saver packs.
            if(getArguments()!=null){
                ((WalletActivity) getActivity()).actionBarTitle(getString(R.string.add_topup));
                saverPackLayout.setVisibility(View.VISIBLE);
                topupLayout.setVisibility(View.VISIBLE);
                saverPackTitleView.setVisibility(View.VISIBLE);
            }else{
                ((WalletActivity) getActivity()).actionBarTitle(getString(R.string.saver_packs));
                topupLayout.setVisibility(View.GONE);
                saverPackTitleView.setVisibility(View.GONE);
            }
        } else {
            Log.e(TAG, "Payment Failed");
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            ((BaseActivity) getActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: for 500 the chip text comes from the amount string resource and its tag is 500;
     * checking it fills the field with "500", unchecking clears the field.
     */
    private void addChips() {
        for (int amountValue : amountChipsList) {
            final Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
            chip.setText(String.format(getString(R.string.amount), String.valueOf(amountValue)));
            chip.setTag(amountValue);
            chip.setOnClickListener(v -> {

                if (chip.isChecked()) {
                    int amount = (int) chip.getTag();
                    mAmountEd.setText(String.valueOf(amount));
                } else {
                    mAmountEd.setText("");
                }
            });
            suggestionsChipGroup.addView(chip);
        }
    }

    /**
     * The amount must be non-empty and non-zero. Text beyond int range, such as "99999999999"
     * (over 2147483647), makes parseInt throw. That case shows the same toast.
     */
    @OnClick(R.id.btn_topup)
    public void rechargeWallet() {
        try {
            // Resetting the flag makes loadWalletResponse use the typed amount, not a saver pack
            // amount left from an earlier click.
            isSaverPack = false;
            String amount = mAmountEd.getText().toString().trim();
            if (!TextUtils.isEmpty(amount) && Integer.parseInt(amount) != 0) {
                // No pack object is passed, so the request is built as a plain top-up.
                loadPayment(amount, null);
            } else {
                DisplayUtil.showToast(getActivity(), "Please enter valid amount");
            }
        } catch (NumberFormatException e) {
            DisplayUtil.showToast(getActivity(), "Please enter valid amount");
        } catch (Exception e) {
            // Other failures are only logged, and no payment is started.
            Log.e(TAG, e.getMessage());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e("TAG", "Payment Status ====>" + ((WalletActivity) requireActivity()).getPaymentStatus());
    }


    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void saverPacksResponse(JsonObject jsonObject) {

        // Packs are shown only when the response is judged successful; their array is read from
        // "body".
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            setSaverPacksRecyclerView(jsonObject.getAsJsonArray("body"));
        }

    }

    @Override
    public void loadWalletResponse(JsonObject jsonObject) {
        // The order id is read from "body" and handed to the activity with the amount chosen by
        // isSaverPack and this fragment as the result callback.
        orderId = DisplayUtil.checkJsonKey(jsonObject, "body");
        ((WalletActivity) getActivity()).startWalletRecharge(orderId, isSaverPack ? amount : mAmountEd.getText().toString().trim(), this);
    }

    @Override
    public void captureWalletResponse(JsonObject jsonObject) {
        // After a captured payment the wallet list is flagged for refresh, the screen goes back,
        // and a registered data listener is notified.
        DisplayUtil.showToast(requireActivity(), getString(R.string.recharge_success_msg));
        ((WalletActivity) requireActivity()).setListUpdate(true);
        ((BaseActivity) requireActivity()).backNav();
        if (Common.getInstance().getDataListener() != null) {
            Common.getInstance().getDataListener().dataInfoListener(null, "");
        }

    }

    private void setSaverPacksRecyclerView(JsonArray jsonArray) {

        // With no packs, the title and list are hidden and the empty state shows; the adapter is
        // attached in both branches.
        if (jsonArray.isJsonNull() || jsonArray.isEmpty()) {
            saverPackTitleView.setVisibility(View.GONE);
            saverPacksRv.setVisibility(View.GONE);
            DisplayUtil.updateEmptyLayout(emptyLayout, getString(R.string.no_packs), R.drawable.ic_no_saver_packs);
        } else {
            saverPacksRv.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        SaverPacksAdapter saverPacksAdapter = new SaverPacksAdapter(jsonArray, requireActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        saverPacksRv.setLayoutManager(linearLayoutManager);
        saverPacksRv.setItemAnimator(new DefaultItemAnimator());
        saverPacksRv.setAdapter(saverPacksAdapter);
    }

    /**
     * Expects the layout's children in order: label TextView, then EditText, then error TextView;
     * changing that order breaks these casts.
     */
    private void updateInputViews(@StringRes int labelId, LinearLayout linearLayout, boolean isMandatory) {
        TextView viewLabel = (TextView) linearLayout.getChildAt(0);
        viewLabel.setTextColor(DisplayUtil.addColor(requireContext(), R.color.colorBlack));
        if (isMandatory) {
            DisplayUtil.setCompulsoryAsterisk(viewLabel, getString(labelId));
        } else {
            viewLabel.setText(labelId);
        }
        mAmountEd = (EditText) linearLayout.getChildAt(1);
        amountErrorTv = (TextView) linearLayout.getChildAt(2);
        // Number input keeps the field to digits, which rechargeWallet then parses as an int.
        mAmountEd.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Clears the field, then asks for capture using the order id from the latest load-wallet
     * response and the payment id just received.
     */
    @Override
    public void walletRechargeSuccess(String paymentID) {
        mAmountEd.setText("");
        JsonObject jsonObject = new JsonObject();
        Log.e("wallet Recharge Success", orderId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("paymentRefId", paymentID);
        mActions.requestCaptureWallet(jsonObject);
    }

    /**
     * The amount is sent as a double, so "250" becomes 250.0. For a saver pack the row's JSON
     * object is changed in place: ecashBalance is copied to ecash_balance, ecashValidity to
     * validity, and the object is nested as saverPackDetail with saverPack set to true.
     */
    private void loadPayment(String amount, JsonObject jsonObject) {
        JsonObject walletObj = new JsonObject();
        walletObj.addProperty("userRef", appPreferences.getPrefUserRefId());
        walletObj.addProperty("amount", Double.parseDouble(amount));
        if (jsonObject != null) {
            walletObj.addProperty("saverPack", true);
            jsonObject.addProperty("ecash_balance", jsonObject.get("ecashBalance").getAsDouble());
            jsonObject.addProperty("validity", jsonObject.get("ecashValidity").getAsInt());
            walletObj.add("saverPackDetail", jsonObject);
        }
        mActions.requestLoadWallet(walletObj);
    }

    /**
     * A failed payment still flags the wallet list for refresh and resets the chips and amount
     * field for a new attempt.
     */
    @Override
    public void walletRechargeFailure(String paymentID) {
        DisplayUtil.showToast(getActivity(), getString(R.string.recharge_fail_msg));
        ((WalletActivity) requireActivity()).setListUpdate(true);
        suggestionsChipGroup.clearCheck();
        mAmountEd.setText("");
    }

    /**
     * Only the buy area of a pack row is handled; its tag must be the pack JsonObject with
     * topUpAmount, and the flag and amount are set before loadPayment so the later response uses
     * them.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_buy_layout) {
            isSaverPack = true;
            JsonObject jsonObject = (JsonObject) v.getTag();
            amount = jsonObject.get("topUpAmount").getAsString();
            loadPayment(amount, jsonObject);
        }
    }
}
