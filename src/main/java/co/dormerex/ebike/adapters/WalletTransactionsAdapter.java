package co.dormerex.ebike.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.WalletExpandModel;
import co.dormerex.ebike.models.WalletTransaction;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.List;

/**
 * Lists wallet transactions. An expanded row shows up to two breakdown lines: the first entry,
 * then the second, with a divider between them.
 */
public class WalletTransactionsAdapter extends RecyclerView.Adapter<WalletTransactionsAdapter.MyViewHolder> {

    private List<WalletTransaction> walletTransactions;
    private Context context;
    private View.OnClickListener onClickListener;

    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView amountTv;
        private TextView descriptionTv;
        private TextView referenceNumberTv;
        private TextView transactionDateTv;
        private TextView transactionStatusTv;
        private RelativeLayout parentLayout;
        private LinearLayout transLayout;
        private TextView cashView, eCashView;
        private View dividerView;
        private ImageView iconIv;

        /**
         * Instantiates a new My view holder.
         *
         * @param view the view
         */
        public MyViewHolder(View view) {
            super(view);
            // The root of wallet_transactions_list_item must be a RelativeLayout, or this cast
            // throws.
            parentLayout = (RelativeLayout) view;
            amountTv = view.findViewById(R.id.transaction_amount_tv);
            descriptionTv = view.findViewById(R.id.transition_type_tv);
            referenceNumberTv = view.findViewById(R.id.transaction_ref);
            transactionDateTv = view.findViewById(R.id.transaction_date);
            transactionStatusTv = view.findViewById(R.id.transaction_status);
            transLayout = view.findViewById(R.id.ll_transactions);
            cashView = view.findViewById(R.id.transaction_cash);
            eCashView = view.findViewById(R.id.transaction_ecash);
            dividerView = view.findViewById(R.id.type_divider);
            iconIv = view.findViewById(R.id.icon_iv);
        }
    }

    /**
     * Instantiates a new Wallet transactions adapter.
     *
     * @param context the context
     * @param walletTransactions the wallet transactions
     * @param view the click listener
     */
    public WalletTransactionsAdapter(Context context, List<WalletTransaction> walletTransactions, View.OnClickListener view) {
        this.context = context;
        this.walletTransactions = walletTransactions;
        this.onClickListener = view;
    }

    /**
     * Called when RecyclerView needs a new {@link MyViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(MyViewHolder, int, List)}. Since it will be reused to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(MyViewHolder, int)
     */
    @Override
    public WalletTransactionsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_transactions_list_item, parent, false);

        return new WalletTransactionsAdapter.MyViewHolder(itemView);
    }

    /**
     * Add all.
     *
     * @param walletTransaction the walletTransaction
     */
    public void addAll(List<WalletTransaction> walletTransaction) {
        // Appends to the list given to the constructor, so that list must be mutable.
        walletTransactions.addAll(walletTransaction);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it need a notify call before they
     * show.
     */
    public List<WalletTransaction> getWalletTransactions() {
        return walletTransactions;
    }

    /**
     * Clear items.
     */
    public void clearItems() {
        walletTransactions.clear();
        notifyDataSetChanged();
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link MyViewHolder#itemView} to reflect the item at the given
     * position.
     * <p>
     * Note that unlike {@link ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link MyViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WalletTransaction transaction = walletTransactions.get(position);
        // getIcon is used as a drawable resource id.
        holder.iconIv.setBackgroundResource(transaction.getIcon());
        holder.referenceNumberTv.setText(String.format(context.getString(R.string.ref_label), transaction.getReferenceNumber()));
        holder.transactionDateTv.setText(transaction.getTransactionDate());
        holder.transactionStatusTv.setText(camelCase(transaction.getStatus()));
        // This padding is in pixels, not dp.
        holder.transactionStatusTv.setCompoundDrawablePadding(20);
        // The status icon goes at the start, and 0 means no drawable on the other three sides.
        holder.transactionStatusTv.setCompoundDrawablesWithIntrinsicBounds(
                DisplayUtil.walletTransStatusIcon(transaction.getStatus()), 0, 0, 0);
        holder.descriptionTv.setText(transaction.getDescription());
        holder.amountTv.setText(transaction.getAmount());
        // The breakdown shows only when the row is expanded and has at least one entry.
        holder.transLayout.setVisibility(transaction.isExpand() && transaction.getTransactions() != null && !transaction.getTransactions().isEmpty() ? View.VISIBLE : View.GONE);
        holder.parentLayout.setTag(transaction);
        holder.parentLayout.setOnClickListener(onClickListener);
        // The second line needs the breakdown shown and at least two entries. With one entry only
        // the first line shows, and entries beyond the second are never shown.
        holder.eCashView.setVisibility(holder.transLayout.getVisibility() == View.VISIBLE
                && transaction.getTransactions() != null && !transaction.getTransactions().isEmpty()
                && transaction.getTransactions().size() > 1 ? View.VISIBLE : View.GONE);
        // The divider follows the second line, so it appears only when there are two lines to
        // separate.
        holder.dividerView.setVisibility(holder.eCashView.getVisibility());
        // The first line's text is set only while the breakdown is visible. A hidden recycled view
        // may keep stale text until it is shown again.
        if (holder.transLayout.getVisibility() == View.VISIBLE) {
            WalletExpandModel cashData = transaction.getTransactions().get(0);
            holder.cashView.setText(String.format(context.getString(R.string.trans_label), cashData.getTransactionType(), cashData.getAmount()));
        }
        if (holder.eCashView.getVisibility() == View.VISIBLE) {
            // Index 1 is safe here because this branch needs more than one entry.
            WalletExpandModel ecashData = transaction.getTransactions().get(1);
            holder.eCashView.setText(String.format(context.getString(R.string.trans_label), ecashData.getTransactionType(), ecashData.getAmount()));
        }
    }

    /**
     * Upper-cases only the first character of the whole string and lower-cases the rest. "SUCCESS"
     * gives "Success", "IN PROGRESS" gives "In progress", and null or empty gives "".
     */
    public String camelCase(String stringToConvert) {
        return TextUtils.isEmpty(stringToConvert) ? "" :
                Character.toUpperCase(stringToConvert.charAt(0)) + stringToConvert.substring(1).toLowerCase();
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return walletTransactions.size();
    }
}
