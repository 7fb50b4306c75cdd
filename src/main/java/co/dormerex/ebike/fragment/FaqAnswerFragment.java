/*
 * Shows the answers for one FAQ category chosen on the previous screen. The arguments carry the
 * category as a parcelable under "MENU_FAQ" and its name under "TITLE". On the first view creation
 * it copies the category's detail list, appends a footer entry, and hands the list to
 * FaqAnswersAdapter with this fragment as the click listener. Any click routed here opens the
 * ticket form. The title is pushed to FAQActivity both at setup and on every onStart.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.adapters.FaqAnswersAdapter;
import co.dormerex.ebike.contracts.FaqAnswersFragmentContract;
import co.dormerex.ebike.models.FAQDetailsModel;
import co.dormerex.ebike.models.FAQModel;

import java.util.ArrayList;
import java.util.List;

public class FaqAnswerFragment extends BaseFragment<FaqAnswersFragmentContract.Actions> implements FaqAnswersFragmentContract.Views, View.OnClickListener {
    @BindView(R.id.rv_questions)
    RecyclerView recyclerView;
    /**
     * Set after the first setup, so the argument read and adapter creation in onViewCreated happen
     * once per fragment instance.
     */
    private boolean isSavedState = false;
    /**
     * Arguments kept from the first setup. onStart reads "TITLE" from them, so onViewCreated must
     * have run before it.
     */
    private Bundle bundle;
    private FaqAnswersAdapter faqAnswersAdapter;

    public static FaqAnswerFragment getInstance() {
        FaqAnswerFragment faqAnswerFragment = new FaqAnswerFragment();
        return faqAnswerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EbikeApp myApp = (EbikeApp) getActivity().getApplication();
        // Dependencies come from the FAQ activity's component. The application object must be an
        // EbikeApp or the cast throws.
        myApp.getFAQActivityComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_faq_inner, inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FAQActivity) getActivity()).actionBarTitle(bundle.getString("TITLE"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isSavedState) {
            isSavedState = true;
            bundle = getArguments();
            setHasOptionsMenu(true);
            List<FAQDetailsModel> faqDetailsModelList;
            FAQModel faqModel = bundle.getParcelable("MENU_FAQ");
            ((FAQActivity) getActivity()).actionBarTitle(bundle.getString("TITLE"));
            // Copying into a new list means adding the footer below never changes the list held by
            // the FAQModel. A null list becomes an empty one, so the adapter always gets at least
            // the footer row. For example, 3 answers become 4 items.
            if (faqModel.getFaqDetailsModelList() != null)
                faqDetailsModelList = new ArrayList<>(faqModel.getFaqDetailsModelList());
            else
                faqDetailsModelList = new ArrayList<>();
            // A blank item flagged as footer, added last so it is the final row in the adapter.
            FAQDetailsModel faqDetailsModel = new FAQDetailsModel();
            faqDetailsModel.setFooter(true);
            faqDetailsModelList.add(faqDetailsModel);

            faqAnswersAdapter = new FaqAnswersAdapter(faqDetailsModelList, requireActivity(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setHasFixedSize(true);

            recyclerView.setAdapter(faqAnswersAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            ((BaseActivity) getActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void errorCallback(Throwable t) {

    }

    /**
     * Loads the ticket form through FAQActivity and passes no arguments bundle.
     */
    private void openTicket() {
        ((FAQActivity) getActivity()).loadFragment(CreateTicketFragment.getInstance(), null);
    }

    /**
     * Every click the adapter forwards lands here and opens a ticket, whichever view was clicked.
     */
    @Override
    public void onClick(View v) {
        openTicket();
    }
}
