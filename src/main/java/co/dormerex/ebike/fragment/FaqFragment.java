/*
 * Lists FAQ categories and opens the answers for the one tapped. On the first view creation it
 * binds an empty FaqAdapter, attaches itself to the presenter and asks it for the categories.
 * faqCategoriesResponse then fills the adapter or shows an error. Tapping a row reads the FAQModel
 * from the view's tag and loads FaqAnswerFragment with that model and its name in the arguments.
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
import co.dormerex.ebike.adapters.FaqAdapter;
import co.dormerex.ebike.contracts.FaqFragmentContract;
import co.dormerex.ebike.models.FAQModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends BaseFragment<FaqFragmentContract.Actions> implements FaqFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.faq_list_rv)
    RecyclerView faqRecyclerView;
    private FaqAdapter faqAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set after the first setup, so adapter creation and the category request happen once per
     * fragment instance.
     */
    private boolean isSavedState = false;

    public static FaqFragment getInstance() {
        FaqFragment faqFragment = new FaqFragment();
        return faqFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EbikeApp myApp = (EbikeApp) getActivity().getApplication();
        myApp.getFAQActivityComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_faq_main, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isSavedState) {
            isSavedState = true;
            setHasOptionsMenu(true);
            // Starts empty; rows arrive only through faqCategoriesResponse.
            faqAdapter = new FaqAdapter(new ArrayList<>(), requireActivity(), this);
            linearLayoutManager = new LinearLayoutManager(requireActivity());
            faqRecyclerView.setLayoutManager(linearLayoutManager);
            faqRecyclerView.setAdapter(faqAdapter);
            ((FaqFragmentContract.Actions) mActions).onViewAttached(this);
            mActions.getFaqCategories();

        }
        ((FAQActivity) getActivity()).actionBarTitle(getString(R.string.faqs));
        ((FAQActivity) getActivity()).displayBack();
    }

    private void openFaq(FAQModel faqModel) {
        FaqAnswerFragment fragment = FaqAnswerFragment.getInstance();
        Bundle bundle = new Bundle();
        // These keys must match the ones FaqAnswerFragment reads: "MENU_FAQ" for the model and
        // "TITLE" for the action bar.
        bundle.putParcelable("MENU_FAQ", faqModel);
        bundle.putString("TITLE", faqModel.getName());
        ((FAQActivity) getActivity()).loadFragment(fragment, bundle);
    }

    @Override
    public void errorCallback(Throwable t) {
        DisplayUtil.displayError(requireActivity());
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
    public void onClick(View v) {
        // The clicked view's tag must hold an FAQModel; any other tag makes this cast throw.
        openFaq((FAQModel) v.getTag());
    }

    @Override
    public void faqCategoriesResponse(GenericResponse genericResponse) {
        // On success the data is added as a raw, unchecked List, so its elements are taken to be
        // FAQModel items. Otherwise the response's error is shown.
        if (genericResponse.isSuccess())
            faqAdapter.addAll((List) genericResponse.getData());
        else
            DisplayUtil.showGenericError(requireActivity(), genericResponse);
    }
}
