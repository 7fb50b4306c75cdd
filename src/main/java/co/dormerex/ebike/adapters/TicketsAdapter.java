package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.TicketModel;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.List;

/**
 * Lists support tickets. Tapping a row calls the shared listener with that row's TicketModel as
 * the view tag.
 */
public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.MyViewHolder> {
    private List<TicketModel> saverPackList;
    private Context context;
    private View.OnClickListener onClickListener;

    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView ticketIdView;
        private TextView ticketStatusView;
        private TextView ticketTypeView;
        private TextView ticketSubjectView;
        private TextView ticketDescView;
        private View view;

        /**
         * Instantiates a new My view holder.
         *
         * @param itemView the item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ticketIdView = itemView.findViewById(R.id.tv_ticket_value);
            ticketStatusView = itemView.findViewById(R.id.tv_ticket_status_value);
            ticketTypeView = itemView.findViewById(R.id.tv_ticket_type_value);
            ticketSubjectView = itemView.findViewById(R.id.tv_ticket_subject_value);
            ticketDescView = itemView.findViewById(R.id.tv_ticket_desc_value);
            // The root view is kept so the whole row is the click target.
            view = itemView;
        }

        /**
         * Bind ticket.
         *
         * @param ticketModel the ticket
         */

        public void bind(TicketModel ticketModel) {
            ticketIdView.setText(ticketModel.getTicketId());
            // The status label and its colour both come from the raw status value, so they stay
            // consistent with each other.
            ticketStatusView.setText(DisplayUtil.getStatusNames(ticketModel.getStatus()));
            ticketStatusView.setTextColor(DisplayUtil.addColor(context, DisplayUtil.getStatusColors(ticketModel.getStatus())));
            ticketTypeView.setText(ticketModel.getIssueType());
            ticketSubjectView.setText(ticketModel.getSubject());
            ticketDescView.setText(ticketModel.getRemarks());
            // The tag is reset on every bind, so a recycled row always reports the ticket it
            // currently shows.
            view.setTag(ticketModel);
            view.setOnClickListener(onClickListener);
        }


    }

    /**
     * Instantiates a new Tickets adapter.
     *
     * @param ticketModels    the tickets
     * @param context         the context
     * @param onClickListener the click listener
     */
    public TicketsAdapter(List<TicketModel> ticketModels, Context context, View.OnClickListener onClickListener) {
        // The caller's list is held directly, not copied.
        this.saverPackList = ticketModels;
        this.context = context;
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
    public TicketsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.support_ticket_list_item, parent, false);

        return new TicketsAdapter.MyViewHolder(itemView);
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
    public void onBindViewHolder(@NonNull TicketsAdapter.MyViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Gets item.
     *
     * @param position the position
     * @return the item
     */
    public TicketModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return saverPackList.get(position);
    }

    /**
     * Replaces the items.
     *
     * @param ticketModelList the tickets
     */
    public void addAll(List<TicketModel> ticketModelList) {
        // The list reference is replaced, not appended to. A null list would make getItemCount
        // throw.
        this.saverPackList = ticketModelList;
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
