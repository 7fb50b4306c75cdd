/*
 * Shows FAQ entries as an accordion. The constructor turns the question-to-answer map into Faq
 * items in the map's iteration order, which for a HashMap does not follow insertion order. A tap
 * on a question toggles that item and collapses any other open item, so at most one answer is
 * visible at a time; only the rows that changed are refreshed. The expanded state is kept on the
 * Faq objects, not on the holders.
 */
package co.dormerex.ebike.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dormerex.ebike.R;
import co.dormerex.ebike.models.Faq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

    private HashMap<String, String> mQuestions;
    private ArrayList<String> answerlist;
    private ArrayList<Faq> faqArrayList = new ArrayList<>();

    /**
     * The list is built once here, so later changes to the map do not appear in the adapter.
     */
    public QuestionsAdapter(HashMap<String, String> mQuestions) {
        this.mQuestions = mQuestions;
        for (Map.Entry<String, String> entry : mQuestions.entrySet()) {
            faqArrayList.add(new Faq(entry.getKey(), entry.getValue()));
        }
    }


    @Override
    public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questions, parent, false);

        return new QuestionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String question = faqArrayList.get(position).getQuestion();
        String answer = faqArrayList.get(position).getAnswer();
        holder.tvQuestion.setText(question);
        holder.tvAnswer.setText(answer);
        boolean isExpanded = faqArrayList.get(position).isExpanded();
        // The answer area's visibility follows the item's own flag, so a recycled holder never
        // keeps another item's open state.
        holder.expandble.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        // The position is captured at bind time, which holds because the list never changes after
        // construction.
        holder.question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: item 1 is open and item 3 is tapped; item 3 becomes expanded and is
                // notified, then the loop finds item 1 open, collapses it and notifies it. Tapping
                // item 3 again only closes it, since no other item is open.
                faqArrayList.get(position).setExpanded(!faqArrayList.get(position).isExpanded());
                notifyItemChanged(position);

                // Collapse every other expanded item
                for (int index = 0; index < faqArrayList.size(); index++) {
                    if (index != position) {
                        if (faqArrayList.get(index).isExpanded()) {
                            faqArrayList.get(index).setExpanded(false);
                            notifyItemChanged(index);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvQuestion;
        public TextView tvAnswer;
        public LinearLayout question_layout;
        public RelativeLayout expandble;
        public ImageView plus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_quest);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            question_layout = itemView.findViewById(R.id.question_layout);
            expandble = itemView.findViewById(R.id.expandable_layout);
            plus = itemView.findViewById(R.id.tv_plus);
        }
    }

}
