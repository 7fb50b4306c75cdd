/*
 * Shows a paged list of ride tariffs in the wallet screen and appends each page the actions return
 * to the adapter. The Paginate library watches the RecyclerView's scrolling and calls onLoadMore,
 * which sets loading and requests the page at currentPage. The reply arrives in vehicleResponse or
 * errorCallback, and both clear loading. A non-empty successful page advances currentPage. An
 * empty, null or failed response ends pagination for good by setting loadedItems and unbinding.
 * Paginate polls the shared loading and loadedItems flags through isLoading and hasLoadedAllItems.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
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
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.adapters.RideTariffListAdapter;
import co.dormerex.ebike.contracts.RideTariffFragmentContract;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.DisplayUtil;

import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;

import java.util.ArrayList;
import java.util.List;

public class RideTariffFragment extends BaseFragment<RideTariffFragmentContract.Actions> implements RideTariffFragmentContract.Views, View.OnClickListener, Paginate.Callbacks {

    private RideTariffListAdapter tariffListAdapter;

    private Bundle bundle;

    @BindView(R.id.ride_activity_rv)
    RecyclerView rideRecyclerView;

    private LinearLayoutManager linearLayoutManager;

    public static RideTariffFragment getInstance() {
        return new RideTariffFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) this.getActivity().getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ride_tariff_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because loadNextPage reads the "lat" and "lng" doubles from these arguments on
        // every request, so arguments must be set before the first page loads.
        bundle = getArguments();
        setHasOptionsMenu(true);
        ((WalletActivity) requireActivity()).actionBarTitle(getString(R.string.ride_tariff));
        ((WalletActivity) requireActivity()).displayBack(true);
        // The adapter starts empty and only grows, as vehicleResponse appends each page with
        // addAll.
        tariffListAdapter = new RideTariffListAdapter(new ArrayList<>(), requireActivity());
        linearLayoutManager = new LinearLayoutManager(requireActivity());
        rideRecyclerView.setLayoutManager(linearLayoutManager);
        rideRecyclerView.setHasFixedSize(false);
        rideRecyclerView.setAdapter(tariffListAdapter);
        // Pagination is bound only after the layout manager and adapter are in place, so page
        // requests start once the list can show results.
        loadPaginate();
    }

    private Paginate paginate;

    private void loadPaginate() {
        // Dropping any earlier instance keeps a recreated view from having two pagers that both
        // trigger loads.
        if (paginate != null) {
            paginate.unbind();
        }
        // onLoadMore is asked for once the last visible item is within 10 of the end. The loading
        // row uses the library's default item because the creator is null. The span size of 3
        // matters only for grid layouts; this list uses a LinearLayoutManager.
        paginate = Paginate.with(rideRecyclerView, this)
                .setLoadingTriggerThreshold(10)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(null)
                .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return 3;
                    }
                }).build();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home/up arrow navigates back through the host activity, and the event still reaches
        // the superclass afterwards.
        if (id == android.R.id.home) {
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void errorCallback(Throwable throwable) {
        // Clearing loading while loadedItems stays false lets Paginate ask for the same page again
        // on a later scroll.
        loading = false;
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void vehicleResponse(GenericResponse genericResponse) {
        if (null != genericResponse && genericResponse.isSuccess()) {
            // The data is cast to a raw List without checking element types and is handed straight
            // to the adapter.
            List tariffResponseList = (List) genericResponse.getData();
            if (tariffResponseList == null || tariffResponseList.isEmpty()) {
                // An empty or missing page is taken as the end of the data.
                unBindPaginate();
            } else {
                // The counter advances only after a non-empty page. For example, once pages 0 and
                // 1 succeed, the next request asks for page 2.
                currentPage++;
                loading = false;
                tariffListAdapter.addAll(tariffResponseList);
            }
        } else {
            // A null response also lands here, and showGenericError receives that possibly null
            // response.
            unBindPaginate();
            DisplayUtil.showGenericError(requireActivity(), genericResponse);
        }
    }

    private void unBindPaginate() {
        loading = false;
        // Once loadedItems is set, hasLoadedAllItems reports true. setHasMoreDataToLoad(false)
        // removes the loading row before the pager is unbound.
        loadedItems = true;
        if (paginate != null) {
            paginate.setHasMoreDataToLoad(false);
            paginate.unbind();
        }
    }

    private boolean loading = false;
    private boolean isLTR = false;
    private boolean loadedItems = false;
    private int currentPage = 0;

    private void loadNextPage() {
        // The first argument is true only for page 0, which separates the initial fetch from later
        // pages. The city reference comes from preferences and the coordinates from the fragment
        // arguments.
        mActions.getVehicles(currentPage == 0, appPreferences.getCityRef(), bundle.getDouble("lat"), bundle.getDouble("lng"), currentPage);
    }

    @Override
    public void onLoadMore() {
        // loading is set before the request, so Paginate does not fire another onLoadMore while
        // this one is still pending.
        loading = true;
        loadNextPage();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return loadedItems;
    }
}
