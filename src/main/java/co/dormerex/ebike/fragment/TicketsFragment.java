/*
 * Shows the user's support tickets in a list, lets them filter it by status and creation date
 * through a bottom sheet, and opens a ticket's details or the ticket-creation screen inside
 * FAQActivity. The list is requested through mActions when the view is first created, and again on
 * later view creations only when the host activity reports isUpdateList. ticketsResponse stores
 * the full result in ticketModelList, and applyFilter narrows that list by the entries in
 * filterMap before handing it to the adapter. The filter dialog and its status chips write into
 * filterMap, but the shown list changes only when Apply or Reset runs applyFilter.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.adapters.TicketsAdapter;
import co.dormerex.ebike.contracts.TicketsFragmentContract;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.models.TicketModel;
import co.dormerex.ebike.util.DateUtils;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the click listener handed to TicketsAdapter, so a tapped row reaches onClick and then
 * openFaq.
 */
public class TicketsFragment extends BaseFragment<TicketsFragmentContract.Actions> implements TicketsFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.faq_list_rv)
    RecyclerView ticketsRecyclerView;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private TicketsAdapter ticketsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Active filters, keyed by "ticket_status" (a status value compared ignoring case) and
     * "ticket_date" (text in dd/MM/yyyy form); empty means no filtering.
     */
    private Map<String, String> filterMap;
    /**
     * Unfiltered tickets from the last successful response; applyFilter always starts from this
     * list, so filters never compound across runs.
     */
    private List<TicketModel> ticketModelList;
    /**
     * Becomes true after the first onViewCreated; the fragment instance and its fields outlive a
     * recreated view, so one-time setup is not repeated.
     */
    private boolean isSavedState = false;

    public static TicketsFragment getInstance() {
        return new TicketsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getFAQActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_faq_main, inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First view creation: build the filter state and adapter, attach this view to the
        // presenter, then request the tickets.
        if (!isSavedState) {
            isSavedState = true;
            setHasOptionsMenu(true);
            filterMap = new HashMap<>();
            ticketModelList = new ArrayList<>();
            ticketsAdapter = new TicketsAdapter(new ArrayList<>(), requireActivity(), this);
            linearLayoutManager = new LinearLayoutManager(requireActivity());
            ticketsRecyclerView.setLayoutManager(linearLayoutManager);
            ticketsRecyclerView.setAdapter(ticketsAdapter);
            mActions.onViewAttached(this);
            mActions.requestSupportTickets("1000");

            // When arguments carry SCREEN_TAG "SUPPORT_TICKET" in any case, the same arguments are
            // forwarded to CreateTicketFragment at once, after the list request has already gone
            // out.
            if(getArguments()!=null && getArguments().containsKey("SCREEN_TAG")){
                if("SUPPORT_TICKET".equalsIgnoreCase(getArguments().getString("SCREEN_TAG"))) {
                    ((FAQActivity) requireActivity()).loadFragment(CreateTicketFragment.getInstance(), getArguments());
                }
            }

        } else {
            // On a recreated view the list is fetched again only when the activity flags it; a
            // successful ticketsResponse clears that flag.
            if (((FAQActivity) requireActivity()).isUpdateList()) {
                mActions.onViewAttached(this);
                mActions.requestSupportTickets("1000");
            }
        }

        ((FAQActivity) requireActivity()).actionBarTitle(getString(R.string.contact_support));
        ((FAQActivity) requireActivity()).displayBack();

    }

    /**
     * The whole TicketModel is passed as a Parcelable under the key "TICKET_ID".
     */
    private void openFaq(TicketModel ticketModel) {

        TicketDetailsFragment fragment = TicketDetailsFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TICKET_ID", ticketModel);
        ((FAQActivity) getActivity()).loadFragment(fragment, bundle);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.support_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * A new dialog is built on every call; the date text and the checked chip are restored from
     * filterMap, so reopening shows the filters last stored.
     */
    private void showFilterDialog() {
        View dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.ticket_filter_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        RelativeLayout dateLayout = dialogView.findViewById(R.id.rl_date_layout);
        TextView dateView = dialogView.findViewById(R.id.tv_date);
        RelativeLayout resetLayout = dialogView.findViewById(R.id.rl_reset);
        Button btnApply = dialogView.findViewById(R.id.btn_apply);

        if (filterMap.containsKey("ticket_date")) {
            dateView.setText(filterMap.get("ticket_date"));
        }

        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btn_apply:
                    // An empty date field leaves filterMap without a date entry, so only the
                    // status filter applies.
                    if (!TextUtils.isEmpty(dateView.getText())) {
                        filterMap.put("ticket_date", dateView.getText().toString());
                    }

                    applyFilter();
                    dialog.cancel();
                    break;

                case R.id.rl_reset:

                    // Reset drops both the status and the date filter and shows the full list
                    // again.
                    filterMap.clear();
                    applyFilter();
                    dialog.cancel();

                    break;
                case R.id.rl_date_layout:

                    Calendar mCurrDate = Calendar.getInstance();
                    // The pattern handed to the picker is the same dd/MM/yyyy that applyFilter
                    // uses to parse the stored date.
                    DisplayUtil.displayDateDialog(requireActivity(), dateView, mCurrDate, "dd/MM/yyyy");
                    break;
            }
        };

        btnApply.setOnClickListener(listener);
        resetLayout.setOnClickListener(listener);
        dateLayout.setOnClickListener(listener);
        ChipGroup chipGroup = dialogView.findViewById(R.id.cg_status);
        // The label is what the user sees; the third argument is the value compared against each
        // ticket's status.
        addChips("Open", chipGroup, "OPEN");
        addChips("Closed", chipGroup, "CLOSED");
        addChips("In Review", chipGroup, "IN_REVIEW");
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Each entry in filterMap narrows the list by one condition, so the result is the tickets
     * meeting all of them; with tickets OPEN, CLOSED, OPEN and the status filter OPEN, two remain.
     */
    private void applyFilter() {

        if (!filterMap.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = filterMap.entrySet();
            // each active filter narrows the result of the previous one
            List<TicketModel> filtedResultList = ticketModelList;
            for (Map.Entry<String, String> mapEntry : entrySet) {

                if ("ticket_status".equalsIgnoreCase(mapEntry.getKey())) {
                    filtedResultList = DisplayUtil.searchIn(filtedResultList, p -> mapEntry.getValue().equalsIgnoreCase(p.getStatus()));
                } else if ("ticket_date".equalsIgnoreCase(mapEntry.getKey())) {
                    // createdOn is reformatted from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy before
                    // comparing, so the time of day is dropped and any ticket created on the
                    // chosen day matches; tickets with empty createdOn are excluded whenever a
                    // date filter is set.
                    filtedResultList = DisplayUtil.searchIn(filtedResultList, p ->
                            !TextUtils.isEmpty(p.getCreatedOn()) &&
                                    DateUtils.convertStringToDate(DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy", p.getCreatedOn()),
                                            "dd/MM/yyyy").compareTo(DateUtils.convertStringToDate(mapEntry.getValue(), "dd/MM/yyyy")) == 0);
                }
            }

            ticketsAdapter.addAll(filtedResultList);

        } else {
            ticketsAdapter.addAll(ticketModelList);
        }
    }

    /**
     * Creates one status chip; it starts checked only when its value equals the stored status
     * ignoring case.
     */
    private void addChips(String statusKey, ChipGroup chipGroup, final String statusValue) {
        final Chip chip = (Chip) View.inflate(requireActivity(), R.layout.chip_component, null);
        chip.setText(statusKey);
        chip.setTag(statusValue);
        chip.setCheckedIconVisible(false);
        chip.setChecked(statusValue.equalsIgnoreCase(filterMap.get("ticket_status")));
        // Only one status is stored: checking a chip overwrites the entry and unchecking removes
        // it, so the last chip checked wins.
        chip.setOnClickListener(v -> {

            if (chip.isChecked()) {
                filterMap.put("ticket_status", statusValue);
            } else {
                filterMap.remove("ticket_status");
            }
        });
        chipGroup.addView(chip);
    }

    /**
     * isAdded guards requireActivity, which throws once the fragment is detached.
     */
    @Override
    public void errorCallback(Throwable throwable) {
        if (isAdded()) {
            DisplayUtil.displayError(requireActivity());
        }
    }

    /**
     * Home goes back, add opens ticket creation, and filter opens the bottom sheet; the superclass
     * result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ((BaseActivity) getActivity()).backNav();
                break;

            case R.id.action_add:
                ((FAQActivity) getActivity()).loadFragment(CreateTicketFragment.getInstance(), null);
                break;

            case R.id.action_filter:
                showFilterDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The cast requires the clicked view's tag to hold a TicketModel.
     */
    @Override
    public void onClick(View v) {
        openFaq((TicketModel) v.getTag());
    }

    @Override
    public void ticketsResponse(GenericResponse genericResponse) {

        // The response can arrive after the fragment has left its activity, so nothing is touched
        // unless it is still added.
        if (isAdded()) {
            if (genericResponse.isSuccess()) {
                ((FAQActivity) requireActivity()).setUpdateList(false);
                // The new data replaces the unfiltered list, but the adapter receives it
                // unfiltered, so stored filters show again only after the next Apply.
                ticketModelList = (List<TicketModel>) genericResponse.getData();
                if (ticketModelList != null && !ticketModelList.isEmpty()) {
                    ticketsRecyclerView.setVisibility(View.VISIBLE);
                    ticketsAdapter.addAll((List<TicketModel>) genericResponse.getData());
                }
                else {
                    // A null or empty result hides the list and shows the empty-state layout with
                    // the no-tickets message.
                    ticketsRecyclerView.setVisibility(View.GONE);
                    DisplayUtil.updateEmptyLayout(emptyLayout, getString(R.string.no_tickets), R.drawable.ic_no_tickets);
                }

            } else {
                DisplayUtil.showGenericError(requireActivity(),genericResponse);
            }
        }
    }
}
