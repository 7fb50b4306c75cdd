/*
 * Shows FAQ categories in a RecyclerView, one row per FAQModel with its name and an icon picked
 * from its code. The list passed to the constructor is held directly and grown in place by addAll,
 * and rows are rebuilt from it after each notify. Taps on every row go to the one listener given
 * at construction, which finds the tapped category from the model stored as the row layout's tag
 * during bind.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.FAQModel;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {

    private List<FAQModel> saverPackList;
    int itemCount = 0;
    private Context context;
    private View.OnClickListener onClickListener;


    public FaqAdapter(List<FAQModel> saverPackList, Context context, View.OnClickListener onClickListener) {
        this.saverPackList = saverPackList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_list_item, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // RecyclerView supplies the position, so it is within 0..getItemCount()-1 and getItem
        // stays in range here.
        myViewHolder.bind(getItem(position), position);
    }


    public FAQModel getItem(int position) {
        return saverPackList.get(position);
    }

    /**
     * Appends to the held list rather than replacing it, so passing the same items twice shows
     * them twice.
     */
    public void addAll(List<FAQModel> faqModelList) {
        this.saverPackList.addAll(faqModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return saverPackList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView faqTitle;
        private RelativeLayout faqLayout;
        private ImageView faqIcon;


        public MyViewHolder(View view) {
            super(view);

            this.faqIcon = (ImageView) view.findViewById(R.id.iv_faq);
            this.faqTitle = (TextView) view.findViewById(R.id.tv_faq_title);
            this.faqLayout = (RelativeLayout) view.findViewById(R.id.faq_layout);

        }

        public void bind(final FAQModel faqModel, final int i) {
            faqTitle.setText(faqModel.getName());
            // The tag carries the model to the shared click listener, which receives only the
            // clicked view.
            faqLayout.setTag(faqModel);
            faqLayout.setOnClickListener(FaqAdapter.this.onClickListener);
            faqIcon.setBackgroundResource(saverPackBg(faqModel.getCode()));


        }

        /**
         * Maps the code to an icon: "ACC" gives the account icon, "PMNT" the payment icon, and
         * "RIDE" or any other code the ride icon. A null code makes the string switch throw
         * NullPointerException, so each model needs a code.
         */
        private int saverPackBg(String accountType) {
            switch (accountType) {
                case "ACC":
                    return R.drawable.ic_account_faq;
                case "RIDE":
                    return R.drawable.ic_ride_faq;
                case "PMNT":
                    return R.drawable.ic_payment_faq;
                default:
                    return R.drawable.ic_ride_faq;

            }
        }

    }


}
