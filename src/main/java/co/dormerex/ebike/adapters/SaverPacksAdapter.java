package co.dormerex.ebike.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Items are raw Gson objects. Tapping the pay layout calls the shared listener with the item's
 * JsonObject as the view tag.
 */
public class SaverPacksAdapter extends RecyclerView.Adapter<SaverPacksAdapter.MyViewHolder> {
    private JsonArray saverPackList;
    private Context context;
    private View.OnClickListener onClickListener;

    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView saverPactTitleTv, saverPackDescriptionTv, saverPackValidityTv, saverPackBuyNowBtn;
        private TextView orgAmountView;
        private RelativeLayout payNowLayout, saverPackBGLayout;
        private CardView saverPackCard;

        /**
         * Instantiates a new My view holder.
         *
         * @param itemView the item view
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            saverPactTitleTv = itemView.findViewById(R.id.tv_saver_pack_title);
            saverPackDescriptionTv = itemView.findViewById(R.id.tv_saver_pack_description);
            saverPackValidityTv = itemView.findViewById(R.id.tv_saver_pack_valid_date);
            saverPackBuyNowBtn = itemView.findViewById(R.id.btn_buy_now);
            orgAmountView = itemView.findViewById(R.id.tv_org_amt);
            payNowLayout = itemView.findViewById(R.id.ll_buy_layout);
            saverPackBGLayout = itemView.findViewById(R.id.top_layout);
            saverPackCard = itemView.findViewById(R.id.saver_pack_card);

        }

        /**
         * Bind saver pack.
         *
         * @param jsonObject the saver pack
         */

        public void bind(JsonObject jsonObject, int position) {
            // "name", "description" and "topUpAmount" must be present and not JSON null. Gson
            // returns null for a missing key, and getAsString on JsonNull throws.
            saverPactTitleTv.setText(jsonObject.get("name").getAsString());
            saverPackDescriptionTv.setText(jsonObject.get("description").getAsString());
            // "ecashValidity" must be present, but it may be JSON null, which gives empty text.
            // For example, 30 gives "Validity 30 Days".
            saverPackValidityTv.setText(!jsonObject.get("ecashValidity").isJsonNull() ? "Validity " + jsonObject.get("ecashValidity").getAsString() + " Days" : "");
            saverPackBuyNowBtn.setText(context.getString(R.string.pay_now_c) + " ₹ " + jsonObject.get("topUpAmount").getAsString());
            // The whole item rides on the tag so the listener can read it back from the clicked
            // view.
            payNowLayout.setTag(jsonObject);
            payNowLayout.setOnClickListener(onClickListener);
            orgAmountView.setText(DisplayUtil.addAmountSymbol(DisplayUtil.checkJsonKey(jsonObject, "origTopUpAmount")));
            // The flag is ORed onto the existing flags, so the original amount always shows struck
            // through and other paint flags are kept.
            orgAmountView.setPaintFlags(orgAmountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Cycle the background through the three saver pack images
            // The image follows the position. Positions 0 to 3 get images 1, 2, 3, 1, and a row
            // rebound after scrolling keeps the same image.
            saverPackBGLayout.setBackgroundResource(saverPackBg(position % 3 + 1));
        }

        /**
         * Position 1 and position 2 pick the first two images. Any other value, including 3, picks
         * the third.
         */
        private int saverPackBg(int position) {
            switch (position) {
                case 1:
                    return R.drawable.ic_saverpack_01;
                case 2:
                    return R.drawable.ic_saverpack_02;
                default:
                    return R.drawable.ic_saverpack_03;
            }
        }


    }

    /**
     * Instantiates a new Saver packs adapter.
     *
     * @param saverPackList   the saver packs
     * @param context         the context
     * @param onClickListener the click listener
     */
    public SaverPacksAdapter(JsonArray saverPackList, Context context, View.OnClickListener onClickListener) {
        this.saverPackList = saverPackList;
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
    public SaverPacksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.saverpack_list_item, parent, false);

        return new SaverPacksAdapter.MyViewHolder(itemView);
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
    public void onBindViewHolder(@NonNull SaverPacksAdapter.MyViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    /**
     * Gets item.
     *
     * @param position the position
     * @return the item
     */
    public JsonObject getItem(int position) {
        // Each array element must be a JSON object, or getAsJsonObject throws
        // IllegalStateException.
        return saverPackList.get(position).getAsJsonObject();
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
