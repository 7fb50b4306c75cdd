/*
 * Shows the user's wallet: balances from one request, and a list of transactions loaded page by
 * page as the list scrolls. The Paginate library calls onLoadMore, which asks the actions object
 * for page currentPage. walletTransactionResponse parses the reply, and setTransactionRv appends
 * the rows and advances the page, while an empty page ends paging by setting loadedItems and
 * unbinding. The fields loading, loadedItems and currentPage are the shared paging state, and they
 * are reset together whenever the list is reloaded from onViewCreated or dataInfoListener. Tapping
 * the e-cash row asks for ECASH entries, which are shown in a dialog rather than the list, and a
 * finished recharge sends the stored orderId with the payment id for capture.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.WalletPaymentResult;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.adapters.WalletTransactionsAdapter;
import co.dormerex.ebike.contracts.WalletContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.models.WalletExpandModel;
import co.dormerex.ebike.models.WalletTransaction;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends BaseFragment<WalletContract.Actions> implements WalletContract.Views, View.OnClickListener,
        WalletPaymentResult, CallBackDataListener, Paginate.Callbacks {


    @BindView(R.id.ll_ecash_balance)
    LinearLayout eCashLayout;

    @BindView(R.id.balance_amount_tv)
    TextView balanceView;

    @BindView(R.id.tv_security_deposit)
    TextView securityDepositeView;

    @BindView(R.id.tv_cash_bal)
    TextView cashBalView;
    @BindView(R.id.tv_ecash_bal)
    TextView eCashBalView;

    @BindView(R.id.min_balance_tv)
    TextView minBalView;

    @BindView(R.id.tv_add_amount)
    TextView addAmountTv;

    @BindView(R.id.tv_saver_packs)
    TextView saverPacksTv;

    @BindView(R.id.wallet_activity_rv)
    RecyclerView walletTransactionsRv;

    @BindView(R.id.iv_wallet_back)
    ImageView backImageView;

    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private String mWalletId;

    /**
     * Set from the body in loadWalletResponse and sent with the payment id in
     * walletRechargeSuccess, so it stays null until that response has arrived.
     */
    private String orderId;
    /**
     * Zero-based page sent with the next ALL request; it only advances when a page comes back
     * non-empty, so an empty or failed page is never skipped over.
     */
    private int currentPage = 0;

    private LinearLayoutManager linearLayoutManager;
    private List<WalletTransaction> walletTransactions;
    private WalletTransactionsAdapter walletTransactionsAdapter;
    private Paginate paginate;
    /**
     * Kept for the life of this instance, so a later onViewCreated on the same fragment takes the
     * else branch and keeps the existing rows and adapter instead of rebuilding them.
     */
    private boolean isSavedState = false;

    /**
     * Reported to Paginate through isLoading; true from onLoadMore until the page arrives or
     * paging is unbound, so the library does not ask for the same page twice.
     */
    private boolean loading = false;
    /**
     * Reported through hasLoadedAllItems; set when an empty page arrives or a request fails, and
     * cleared on every full reload.
     */
    private boolean loadedItems = false;

    public static WalletFragment getInstance() {
        return new WalletFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.activity_wallet_new, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First creation builds the adapter over walletTransactions and sets up the list, but only
        // attaches the actions, asks for the balance and starts paging when the connectivity check
        // passes; if that check fails nothing is requested, and a later view creation still takes
        // the else branch.
        if (!isSavedState) {
            isSavedState = true;
            setHasOptionsMenu(true);
            walletTransactions = new ArrayList<>();
            mWalletId = appPreferences.getWalletId();
            minBalView.setText(DisplayUtil.addAmountSymbol(DisplayUtil.getMinBal()));
            eCashLayout.setOnClickListener(this);
            backImageView.setOnClickListener(this);
            walletTransactionsAdapter = new WalletTransactionsAdapter(requireActivity(), walletTransactions, this);
            linearLayoutManager = new LinearLayoutManager(requireActivity());
            walletTransactionsRv.setLayoutManager(linearLayoutManager);
            walletTransactionsRv.setItemAnimator(null);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(walletTransactionsRv.getContext(), linearLayoutManager.getOrientation());
            walletTransactionsRv.addItemDecoration(dividerItemDecoration);
            walletTransactionsRv.setAdapter(walletTransactionsAdapter);
            if (DisplayUtil.isInternetDialog(requireActivity())) {
                mActions.onViewAttached(this);

                mActions.requestWalletBalance(appPreferences.getPrefUserRefId());
                loadPaginate();
            }

        } else {
            // Reload the list when the activity flags it as changed
            if (((WalletActivity) requireActivity()).isListUpdate()) {
                ((WalletActivity) requireActivity()).setListUpdate(false);
                // Restarts paging from page 0: unbind first, which also marks everything loaded,
                // then clear the rows and reset the flags so the new Paginate binding asks for
                // data again.
                unBindPaginate();
                walletTransactionsAdapter.clearItems();
                currentPage = 0;
                loading = false;
                loadedItems = false;
                loadPaginate();
            }
        }
        ((WalletActivity) requireActivity()).displayBack(false);
        ((WalletActivity) requireActivity()).changeToolBarColor(R.color.colorAccent, R.color.colorWhite);

    }

    private void loadPaginate() {

        // Drops the previous binding so only one Paginate is attached to the list at a time.
        if (paginate != null) {
            paginate.unbind();
        }
        // With a threshold of 10, the next page is asked for once the last visible row comes
        // within ten items of the end.
        paginate = Paginate.with(walletTransactionsRv, this)
                .setLoadingTriggerThreshold(10)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(null)
                .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return 3;
                    }
                })
                .build();


    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Any failed request ends paging so the list stops asking for more, then shows a generic
        // error.
        unBindPaginate();
        DisplayUtil.displayError(requireActivity());
    }

    /**
     * Request body shared by both list kinds; only requestType differs: ALL for the paged list,
     * ECASH for the dialog.
     */
    private JsonObject walletTrans(String requestType) {
        JsonObject transHolder = new JsonObject();
        transHolder.addProperty("requestType", requestType);
        transHolder.addProperty("channel", "mobile");
        return transHolder;
    }

    /**
     * Builds the e-cash dialog with one row per entry, added in list order; touching outside does
     * not cancel it, so it closes through the close icon.
     */
    private void loadECashDetails(List<WalletTransaction> ecashTrans) {
        if (ecashTrans == null || ecashTrans.isEmpty()) {
            DisplayUtil.showToast(requireActivity(), getString(R.string.result_empty));
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.fare_details_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();

        LinearLayout dynamicLayout = dialogView.findViewById(R.id.ll_pay_details);
        for (WalletTransaction ecashTran : ecashTrans) {
            dynamicLayout.addView(insertPaymentViews(ecashTran));
        }
        alertDialog.setCanceledOnTouchOutside(false);

        ImageView close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(view -> alertDialog.cancel());

        alertDialog.show();
    }

    private View insertPaymentViews(WalletTransaction walletTransaction) {
        // Relies on the child order of the item layout: its first child holds the row, whose
        // second child gets the amount and whose first child gets the date, so reordering the
        // layout swaps or breaks these.
        RelativeLayout itemLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ride_summery_fare_item_1, null);
        RelativeLayout mainLayout = (RelativeLayout) itemLayout.getChildAt(0);
        TextView costTitleTV = (TextView) mainLayout.getChildAt(1);
        TextView costTV = (TextView) mainLayout.getChildAt(0);
        costTitleTV.setText(walletTransaction.getAmount());
        costTV.setText(walletTransaction.getTransactionDate());
        return itemLayout;
    }

    private void loadTransactions(boolean showDialog) {
        // Request without a dialog for the current page; the reply comes back through
        // walletTransactionResponse with type ALL.
        mActions.getWalletTransactions(appPreferences.getPrefUserRefId(), currentPage, walletTrans("ALL"), "ALL", showDialog);
    }

    @Override
    public void responseWalletBalance(JsonObject jsonObject) {
        // isAdded stops replies that arrive after the fragment is detached from reaching
        // requireActivity, which would throw.
        if (isAdded() && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            if (jsonObject.get("body") != null && !jsonObject.get("body").isJsonNull()) {
                JsonObject body = jsonObject.getAsJsonObject("body");
                balanceView.setText(DisplayUtil.addAmountSymbol(body.get("totalBalance").getAsString()));
                securityDepositeView.setText(DisplayUtil.addAmountSymbol(body.get("securityDeposit").getAsString()));
                eCashBalView.setText(DisplayUtil.addAmountSymbol(body.get("ecashBalance").getAsString()));
                cashBalView.setText(DisplayUtil.addAmountSymbol(body.get("balance").getAsString()));
            }
        }
    }

    /**
     * Turns the ALL reply body, a JSON array of objects, into list rows. Each object needs
     * createdOn, referenceNumber and description present, though they may be JSON null, because
     * isJsonNull is called on what get returns. The nested transactions array is mapped by Gson
     * into WalletExpandModel entries for the expandable part of the row.
     */
    private List<WalletTransaction> parseWalletTransactions(JsonObject jsonObject) {
        List<WalletTransaction> walletTransactions = new ArrayList<>();
        JsonArray body = jsonObject.get("body").getAsJsonArray();
        for (JsonElement tranD : body) {
            JsonObject transObj = (JsonObject) tranD;
            WalletTransaction transaction = new WalletTransaction();
            // The date is reformatted and its meridiem uppercased, so a formatter output ending in
            // hh:mm pm ends in hh:mm PM; a null createdOn gives an empty date.
            String createdOn = !transObj.get("createdOn").isJsonNull() ? DateUtils.parseWalletTrans(transObj.get("createdOn").getAsString(), "dd MMM yy , hh:mm a").replaceAll("am", "AM").replaceAll("pm", "PM") : "";
            transaction.setTransactionDate(createdOn);
            String ref = !transObj.get("referenceNumber").isJsonNull() ? transObj.get("referenceNumber").getAsString() : "";
            transaction.setReferenceNumber(ref);
            String transType = DisplayUtil.checkJsonKey(transObj, "transactionType");
            transaction.setTransactionType(transType);
            String status = DisplayUtil.checkJsonKey(transObj, "status");
            transaction.setStatus(status);
            JsonArray transactions = transObj.getAsJsonArray("transactions");
            Type type = new TypeToken<List<WalletExpandModel>>() {
            }.getType();
            List<WalletExpandModel> internalTrans = new Gson().fromJson(transactions, type);
            transaction.setTransactions(internalTrans);

            String desc = !transObj.get("description").isJsonNull() ? transObj.get("description").getAsString() : "";
            transaction.setDescription(desc);

            // The icon depends on type and status together, and its colour on status alone.
            int icon = DisplayUtil.walletTransIcon(transaction.getTransactionType(), transaction.getStatus());
            transaction.setIcon(icon);

            int iconColor = DisplayUtil.walletTransIconColor(transaction.getStatus());
            transaction.setIconColor(iconColor);

            String amount = DisplayUtil.checkJsonKey(transObj, "amount");
            // The sign comes from debitOrCredit: DEBIT with amount 50 gives - and the
            // symbol-prefixed 50, placed by the wallet_amount_label format; a blank amount leaves
            // only the sign.
            transaction.setAmount(String.format(getString(R.string.wallet_amount_label), getTransactionType(DisplayUtil.checkJsonKey(transObj, "debitOrCredit")), TextUtils.isEmpty(amount) ? "" : DisplayUtil.addAmountSymbol(amount)));
            transaction.setExpand(false);

            walletTransactions.add(transaction);
        }
        return walletTransactions;
    }

    /**
     * Case-insensitive, so debit or Debit also gives a minus; any other value, null included,
     * gives no sign.
     */
    private String getTransactionType(String type) {
        if ("DEBIT".equalsIgnoreCase(type)) {
            return "-";
        } else if ("CREDIT".equalsIgnoreCase(type)) {
            return "+";
        }
        return "";
    }

    /**
     * Parses the ECASH reply. Each entry keeps only its expiry, reformatted from yyyy-MM-dd to dd
     * MMM yy, as the date, and its amount with the rupee sign in front. A null expiry gives a
     * single space and a null amount an empty string.
     */
    private List<WalletTransaction> parseTransactions(JsonObject jsonObject) {
        List<WalletTransaction> walletTransactions = new ArrayList<>();
        JsonArray body = jsonObject.get("body").getAsJsonArray();
        for (JsonElement tranD : body) {
            JsonObject transObj = (JsonObject) tranD;
            WalletTransaction transaction = new WalletTransaction();
            String expiryDate = !transObj.get("expiry").isJsonNull() ? DateUtils.changeDateFormat("yyyy-MM-dd", "dd MMM yy", transObj.get("expiry").getAsString()) : " ";
            transaction.setTransactionDate(expiryDate);
            String amt = !transObj.get("amount").isJsonNull() ? "\u20b9 " + transObj.get("amount").getAsString() : "";
            transaction.setAmount(amt);
            walletTransactions.add(transaction);
        }
        return walletTransactions;
    }

    @Override
    public void walletTransactionResponse(JsonObject jsonObject, String type) {
        if (isAdded() && DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            // The type decides where the rows go: ALL into the paged list, ECASH into the dialog.
            // Other types and unsuccessful replies are dropped.
            if ("ALL".equalsIgnoreCase(type)) {
                setTransactionRv(parseWalletTransactions(jsonObject));
            } else if ("ECASH".equalsIgnoreCase(type)) {
                loadECashDetails(parseTransactions(jsonObject));
            }
        }
    }

    /**
     * Stops paging until the next full reload: loadedItems true and hasMoreDataToLoad false keep
     * Paginate from calling onLoadMore again.
     */
    private void unBindPaginate() {
        loading = false;
        loadedItems = true;
        if (paginate != null) {
            paginate.setHasMoreDataToLoad(false);
            paginate.unbind();
        }

    }

    private void setTransactionRv(List<WalletTransaction> walletTransactions) {

        if (!walletTransactions.isEmpty()) {

            // Only a non-empty page advances the counter, so pages 0, 1, 2 are asked for in turn.
            currentPage++;
            walletTransactionsAdapter.addAll(walletTransactions);
            walletTransactionsRv.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            loading = false;
        } else {
            // An empty page is taken as the end of the list.
            loading = false;
            loadedItems = true;
            paginate.setHasMoreDataToLoad(false);
            paginate.unbind();
            // The empty layout only replaces the list when no rows were loaded at all; an empty
            // later page leaves the earlier rows visible.
            if (walletTransactionsAdapter.getWalletTransactions() == null || walletTransactionsAdapter.getWalletTransactions().isEmpty()) {
                walletTransactionsRv.setVisibility(View.GONE);
                DisplayUtil.updateEmptyLayout(emptyLayout, getString(R.string.no_transactions), R.drawable.ic_no_transactions);
            }
        }


    }

    /**
     * Opens TopUpFragment with SAVER_PACKS set to true, while the saver-packs button opens the
     * same fragment with no arguments.
     */
    @OnClick(R.id.tv_add_amount)
    public void navigateToTopUp() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SAVER_PACKS", true);
        ((WalletActivity) getActivity()).loadFragment(TopUpFragment.getInstance(), bundle);
    }

    @OnClick(R.id.tv_saver_packs)
    public void navigateToTopSaverPacks() {
        ((WalletActivity) getActivity()).loadFragment(TopUpFragment.getInstance(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((WalletActivity) getActivity()).backNav();
        }
        // The item is still passed to super, so the return value comes from the base handler even
        // after home was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadWalletResponse(JsonObject jsonObject) {
        // The body is read as a plain string and kept as the order id for walletRechargeSuccess.
        orderId = jsonObject.get("body").getAsString();
    }


    @Override
    public void onStart() {
        super.onStart();
        ((WalletActivity) getActivity()).actionBarTitle(getString(R.string.bude_wallet));
        // Registers this fragment as the Common data listener each time it starts, so
        // dataInfoListener can trigger a full reload.
        Common.getInstance().setDataListener(this);
    }


    @Override
    public void captureWalletResponse(JsonObject jsonObject) {

        DisplayUtil.showToast(getActivity(), getString(R.string.recharge_success_msg));
        // After a successful capture only the balance is refreshed; the transaction list stays as
        // it is.
        mActions.requestWalletBalance(appPreferences.getPrefUserRefId());

    }

    @Override
    public void openWalletResponse(JsonObject jsonObject) {
        Log.e("openewalletResponse", jsonObject.toString());

        JsonObject job = new JsonObject();
        job.addProperty("orderId", "");
        job.addProperty("paymentRefId", "");
    }

    @Override
    public void onClick(View view) {
        // One handler for row taps passed in from the adapter, the e-cash row and the back icon.
        switch (view.getId()) {
            case R.id.rl_parent_trans:
                // Expects the row's WalletTransaction in the view tag.
                WalletTransaction transaction = (WalletTransaction) view.getTag();
                // Rows without nested transactions cannot expand, so an info toast is shown
                // instead.
                if (transaction.getTransactions() == null || transaction.getTransactions().isEmpty()) {
                    DisplayUtil.showInfoToast(requireActivity(), getString(R.string.no_trans));
                    return;
                }
                // Toggles expansion on the shared row object; the full data refresh then redraws
                // the row in its new state.
                transaction.setExpand(!transaction.isExpand());
                List<WalletTransaction> walletTransactions = walletTransactionsAdapter.getWalletTransactions();
                int index = walletTransactions.indexOf(transaction);
                walletTransactions.set(index, transaction);
                walletTransactionsAdapter.notifyDataSetChanged();

                break;
            case R.id.ll_ecash_balance:
                // Sends page -1 rather than currentPage and shows a progress dialog; the reply
                // opens the e-cash dialog and leaves the paged list untouched.
                mActions.getWalletTransactions(appPreferences.getPrefUserRefId(), -1, walletTrans("ECASH"), "ECASH", true);
                break;
            case R.id.iv_wallet_back:
                requireActivity().finish();
                break;
        }
    }


    @Override
    public void walletRechargeSuccess(String paymentID) {
        JsonObject job = new JsonObject();
        Log.e("wallet Recharge Success", this.orderId);

        job.addProperty("orderId", orderId);
        job.addProperty("paymentRefId", paymentID);
        mActions.requestCaptureWallet(job);
    }

    @Override
    public void walletRechargeFailure(String errmsg) {
        DisplayUtil.showToast(getActivity(), getString(R.string.payment_failed));
    }

    /**
     * Full reload whatever the arguments: clear rows, restart at page 0, rebind paging, refresh
     * the balance. A page still on its way does not hold back the first one.
     */
    @Override
    public void dataInfoListener(Object object, String action) {
        walletTransactionsAdapter.clearItems();
        loading = false;
        loadedItems = false;
        currentPage = 0;
        loadPaginate();
        mActions.requestWalletBalance(appPreferences.getPrefUserRefId());
    }

    @Override
    public void onLoadMore() {
        Log.d("Paginate", "onLoadMore");
        // Marks the load as running before the request is sent, so Paginate does not call again
        // before the page arrives; setTransactionRv or unBindPaginate clears the flag.
        loading = true;
        loadTransactions(false);
    }

    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return loadedItems;
    }
}
