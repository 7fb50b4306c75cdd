package co.dormerex.ebike.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.TicketDetailsModel;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.List;

/**
 * Shows the messages of one support ticket as chat bubbles. The current user's messages and admin
 * replies get different alignment, background and text colours.
 */
public class TicketDetailsAdapter extends RecyclerView.Adapter<TicketDetailsAdapter.MyViewHolder> {
    private List<TicketDetailsModel> saverPackList;
    private Context context;
    private View.OnClickListener onClickListener;
    private AppPreferences preferences;

    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ticketLayout, replyLayout;
        private TextView dateValueView;
        private TextView remarksView;
        private RelativeLayout upLayout, downLayout;
        private TextView viewImageTextView;

        /**
         * Instantiates a new My view holder.
         *
         * @param itemView the item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ticketLayout = itemView.findViewById(R.id.ticket_layout);
            upLayout = itemView.findViewById(R.id.up_layout);
            downLayout = itemView.findViewById(R.id.down_layout);
            dateValueView = itemView.findViewById(R.id.tv_ticket_date);
            remarksView = itemView.findViewById(R.id.tv_remarks);
            replyLayout = itemView.findViewById(R.id.ll_reply_layout);
            viewImageTextView = itemView.findViewById(R.id.tv_view_image);

        }

        /**
         * Bind ticket details.
         *
         * @param ticketDetailsModel the ticket details
         */

        public void bind(TicketDetailsModel ticketDetailsModel, int position) {
            // Messages of the current user are aligned to the end, admin replies to the start
            boolean isUserM = preferences.getPrefUserRefId().equalsIgnoreCase(ticketDetailsModel.getUserRef());
            // The user check needs a non-null stored user ref id. A null userRef compares false
            // and is shown as an admin message. ticketLayout's parent must be a LinearLayout for
            // this cast.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ticketLayout.getLayoutParams();
            layoutParams.gravity = isUserM ? Gravity.END : Gravity.START;
            // The params are set back so the gravity change takes effect.
            ticketLayout.setLayoutParams(layoutParams);
            // Both branches of every choice set a value, so a recycled bubble never keeps the
            // previous message's side or colours.
            ticketLayout.setBackgroundResource(isUserM ?
                    R.drawable.ticket_user_background : R.drawable.ticket_admin_background);
            dateValueView.setTextColor(DisplayUtil.addColor(context, isUserM ? R.color.colorWhite : R.color.grey_text_color));
            // The creation time must match yyyy-MM-dd'T'HH:mm:ss. Only the day, month and year are
            // shown as dd/MM/yyyy, after a "You" or "Admin" prefix.
            dateValueView.setText(new StringBuilder().append(isUserM ? "You . " : "Admin . ").append(DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy", ticketDetailsModel.getCreatedOn())).toString());
            remarksView.setTextColor(DisplayUtil.addColor(context, isUserM ? R.color.colorWhite : R.color.scan_label));
            remarksView.setText(ticketDetailsModel.getRemarks());
            // Three views carry the same model tag and share one listener, so the listener has to
            // tell them apart by the view it receives.
            upLayout.setTag(ticketDetailsModel);
            downLayout.setTag(ticketDetailsModel);
            viewImageTextView.setTextColor(DisplayUtil.addColor(context, R.color.colorBlack));
            viewImageTextView.setPaintFlags(viewImageTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewImageTextView.setTag(ticketDetailsModel);
            // TextUtils.isEmpty treats null as empty, so the image link shows only when an image
            // key exists.
            viewImageTextView.setVisibility(TextUtils.isEmpty(ticketDetailsModel.getImageKey()) ? View.GONE : View.VISIBLE);
            upLayout.setOnClickListener(onClickListener);
            downLayout.setOnClickListener(onClickListener);
            viewImageTextView.setOnClickListener(onClickListener);
            // The reply area shows only when the flag is true and the status is not CLOSED,
            // compared ignoring case. A null status counts as not closed.
            replyLayout.setVisibility(!"CLOSED".equalsIgnoreCase(ticketDetailsModel.getStatus()) && ticketDetailsModel.isFlag() ? View.VISIBLE : View.GONE);

        }


    }

    /**
     * Instantiates a new Ticket details adapter.
     *
     * @param ticketDetailsModelList the ticket details
     * @param context                the context
     * @param onClickListener        the click listener
     */
    public TicketDetailsAdapter(List<TicketDetailsModel> ticketDetailsModelList, Context context, View.OnClickListener onClickListener) {
        this.saverPackList = ticketDetailsModelList;
        this.context = context;
        // Preferences are fetched once here and reused for every bind.
        preferences = AppPreferences.getInstance();
        this.onClickListener = onClickListener;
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
    public TicketDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ticket_details_item_layout, parent, false);

        return new TicketDetailsAdapter.MyViewHolder(itemView);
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
    public void onBindViewHolder(@NonNull TicketDetailsAdapter.MyViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    /**
     * Gets item.
     *
     * @param position the position
     * @return the item
     */
    public TicketDetailsModel getItem(int position) {
        return saverPackList.get(position);
    }

    /**
     * Replaces the items.
     *
     * @param faqModelList the ticket details
     */
    public void addAll(List<TicketDetailsModel> faqModelList) {
        // The list reference is replaced, not appended to. A null list would make getItemCount
        // throw.
        this.saverPackList = faqModelList;
        notifyDataSetChanged();
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return saverPackList.size();

    }

}
