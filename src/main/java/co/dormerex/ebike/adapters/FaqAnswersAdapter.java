/*
 * Shows the questions and answers of one FAQ category, each row expandable in place, with an
 * optional footer row that opens the ticket action. Every list entry, footer included, is a
 * FAQDetailsModel, and its isFooter flag sets the view type that onCreateViewHolder and
 * onBindViewHolder both use to pick and cast the holder. Expansion state lives on the model
 * itself, so a recycled row shows the right state whenever it is rebound. A tap on the plus icon
 * flips that flag and rebinds all rows.
 */
package co.dormerex.ebike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.FAQDetailsModel;

import java.util.List;

public class FaqAnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FAQDetailsModel> saverPackList;
    private Context context;
    private View.OnClickListener onClickListener;

    /**
     * View-type codes returned by getItemViewType; any type other than Footer is inflated as a
     * question row.
     */
    public static final int Normal = 1;
    public static final int Footer = 2;


    public FaqAnswersAdapter(List<FAQDetailsModel> saverPackList, Context context, View.OnClickListener onClickListener) {
        this.saverPackList = saverPackList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != Footer) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.faq_answrs_list_item, parent, false);


            return new MyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_item_layout, parent, false);


            return new FooterViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast matches the holder because getItemViewType reads the type from the same item
        // that decided which holder class onCreateViewHolder built.
        if (getItemViewType(position)!=Footer) {
            ((MyViewHolder) viewHolder).bind(getItem(position), position);
        } else {
            ((FooterViewHolder) viewHolder).bind(getItem(position), position);
        }
    }


    public FAQDetailsModel getItem(int position) {
        return saverPackList.get(position);
    }

    /**
     * Appends at the end, so a footer already in the list stays where it was and the new entries
     * come after it.
     */
    public void addAll(List<FAQDetailsModel> faqModelList) {
        this.saverPackList.addAll(faqModelList);
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).isFooter()) {
            return Footer;
        } else {
            return Normal;
        }
    }

    @Override
    public int getItemCount() {
        return saverPackList.size();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView raiseTicketView;

        public FooterViewHolder(View view) {
            super(view);
            raiseTicketView = (TextView) view.findViewById(R.id.tv_raise_ticket);
        }

        /**
         * The footer model's content is not shown; only the raise-ticket text is wired to the
         * shared listener.
         */
        public void bind(final FAQDetailsModel faqModel, final int i) {
            raiseTicketView.setOnClickListener(FaqAnswersAdapter.this.onClickListener);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView faqTitle;
        private TextView faqAnsView;
        private ImageView faqIcon;


        public MyViewHolder(View view) {
            super(view);

            this.faqIcon = (ImageView) view.findViewById(R.id.iv_plus);
            this.faqAnsView = (TextView) view.findViewById(R.id.tv_faq_ans);
            this.faqTitle = (TextView) view.findViewById(R.id.tv_faq_ques);

        }

        public void bind(final FAQDetailsModel faqModel, final int i) {
            faqTitle.setText(faqModel.getQuestion());

            // Visibility is set on every bind, not only on taps, because a recycled holder may
            // still show the previous row's answer.
            faqAnsView.setVisibility(faqModel.isExpanded() ? View.VISIBLE : View.GONE);
            faqAnsView.setText(faqModel.getAnswer());
            // The listener is replaced on each bind so it always acts on the model now bound to
            // this row.
            faqIcon.setOnClickListener(view -> {
                //toggle the boolean variable
                faqModel.setExpanded(!faqModel.isExpanded());
                //save the changes
                saverPackList.set(saverPackList.indexOf(faqModel), faqModel);
                //refresh the adapter
                notifyDataSetChanged();


            });

            // Minus icon when expanded, plus when collapsed, matching the answer visibility set
            // above.
            faqIcon.setBackgroundResource(faqModel.isExpanded() ? R.drawable.ic_faq_minus : R.drawable.ic_faq_add);


        }


    }


}
