/*
 * Lists the customer's ride records in a RecyclerView, paging them in with the Paginate library,
 * and switches between an LTR list and a plain rides list through a popup on the options menu.
 * Paginate calls onLoadMore, which sets the loading flag and asks the presenter (mActions) for the
 * next page of five items. The presenter answers through responseCustomerRides or errorCallback.
 * Each non-empty page is appended to ridesList, the list the adapter also receives. For LTR pages,
 * vehicle details are then fetched by vehRef and merged into each ride before the adapter is
 * refreshed. Empty bodies, failures and parse errors end paging through unBindPaginate.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.RidesAdapterClick;
import co.dormerex.ebike.activity.MyRidesActivity;
import co.dormerex.ebike.adapters.MyRidesAdapter;
import co.dormerex.ebike.contracts.MyRidesContract;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.FragmentUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemSpanLookup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyRidesFragment extends BaseFragment<MyRidesContract.Actions> implements MyRidesContract.Views, RidesAdapterClick, Paginate.Callbacks {
    private static final int PAGE_START = 0;
    /**
     * Zero-based page index sent with each request; it is advanced after a non-empty page is
     * appended and reset to 0 when the list type is switched.
     */
    private int currentPage = PAGE_START;
    /**
     * Makes the list, adapter and paginator get built only on the first onViewCreated of this
     * fragment instance.
     */
    private boolean isSavedState = false;
    private TextView ridesTextView;
    /**
     * Reported to Paginate through isLoading(); it is true from onLoadMore until the page is
     * handled or paging stops, which keeps Paginate from firing a second request for the same
     * page.
     */
    private boolean loading = false;
    private boolean isLTR = false;
    /**
     * Reported through hasLoadedAllItems(); it becomes true once unBindPaginate stops paging for
     * the current list type.
     */
    private boolean loadedItems = false;


    public static MyRidesFragment getInstance() {
        return new MyRidesFragment();
    }

    @BindView(R.id.rides_rv)
    RecyclerView mRides_rv;

    @BindView(R.id.no_rides)
    ImageView ivNorides;

    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;

    private MyRidesAdapter myRidesAdapter;
    /**
     * Accumulates every page of the current list type and is passed to the adapter's constructor
     * and to addAll, so positions given to onRideClick index into it.
     */
    List<JsonObject> ridesList;
    private Paginate paginate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getRidesActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_my_rides, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSavedState) {
            isSavedState = true;
            ridesList = new ArrayList<>();
            setHasOptionsMenu(true);
            isLTR = true;   // By default we will load ltr rides list
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRides_rv.setLayoutManager(linearLayoutManager);
            myRidesAdapter = new MyRidesAdapter(ridesList, this, requireContext());
            myRidesAdapter.setLTR(true);
            mRides_rv.setHasFixedSize(false);
            mRides_rv.setAdapter(myRidesAdapter);
            // No explicit first request is made here; the first page arrives through Paginate's
            // onLoadMore callback once the paginator is bound.
            loadPaginate();
        }
    }

    private void loadPaginate() {
        // Unbinds any earlier paginator before building a new one, so two paginators never watch
        // the same RecyclerView after a list switch.
        if(paginate != null) {
            paginate.unbind();
        }
        // Paginate calls onLoadMore when the scroll comes within 10 items of the end, but only
        // while isLoading() and hasLoadedAllItems() are both false; a loading row is shown while a
        // page is pending.
        paginate = Paginate.with(mRides_rv, this)
                .setLoadingTriggerThreshold(10)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(null)
                .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        return 3;
                    }
                })
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MyRidesActivity) requireActivity()).displayBack();
        ((MyRidesActivity) requireActivity()).actionBarTitle(getString(R.string.my_rides));
    }

    @Override
    public void responseCustomerRides(JsonObject jsonObject) {
        {
            if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
                // A null or empty body means there are no more pages; the empty-state layout is
                // shown only when nothing was loaded before, i.e. on page 0, and paging stops in
                // either case.
                if (jsonObject.get("body").isJsonNull() || jsonObject.get("body").getAsJsonArray().size() <= 0) {
                    if(ridesList.isEmpty()) {
                    	mRides_rv.setVisibility(View.GONE);
                        DisplayUtil.updateEmptyLayout(emptyLayout, getString(isLTR ? R.string.no_ltr : R.string.no_rides),
                                R.drawable.ic_no_rides);
                    }
                    unBindPaginate();

                } else {
                    emptyLayout.setVisibility(View.GONE);
                    mRides_rv.setVisibility(View.VISIBLE);
                    parseRideResponse(jsonObject);
                }
            } else {
                // An unsuccessful response also stops paging, so Paginate does not keep retrying
                // the same page.
                unBindPaginate();
            }
        }

    }

    @Override
    public void ltrVehicleDetailResponse(JsonObject jsonResponse) {
        // For each ride, the first vehicle whose vehicleRef equals the ride's vehRef, ignoring
        // case, has all its fields copied onto the ride; keys the ride already has are overwritten
        // by the vehicle's values.
        if (DisplayUtil.isReponseSuccess(jsonResponse, requireActivity())) {
            JsonArray body = jsonResponse.getAsJsonArray("body");
            Type listType = new TypeToken<List<JsonObject>>() {
            }.getType();
            final List<JsonObject> ltrVehList = new Gson().fromJson(body, listType);
            for(JsonObject innerSummary : ridesList) {
                List<JsonObject> vItems = DisplayUtil.searchIn(ltrVehList, (o) -> DisplayUtil.checkJsonKey(
                        innerSummary, "vehRef").equalsIgnoreCase(o.get("vehicleRef").getAsString()));
                if(!vItems.isEmpty()) {
                    for(Map.Entry<String, JsonElement> entry : vItems.get(0).entrySet()) {
                        innerSummary.add(entry.getKey(), entry.getValue());
                    }
                    int index = ridesList.indexOf(innerSummary);
                    ridesList.set(index, innerSummary);
                }
            }
            // The whole accumulated list goes to the adapter, not just the latest page; in LTR
            // mode this is the only place the adapter gets new rides, so a failed vehicle call
            // leaves them unshown.
            myRidesAdapter.addAll(ridesList);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ride_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The filter item's action view is a RelativeLayout whose first child is the label; its
        // text shows the current mode and tapping the layout opens the switch popup.
        MenuItem menuItem = menu.findItem(R.id.action_filter);
        RelativeLayout mLayout = (RelativeLayout) menuItem.getActionView();
        ridesTextView = (TextView) mLayout.getChildAt(0);
        ridesTextView.setText(isLTR ? R.string.ltr_key : R.string.rides);
        mLayout.setOnClickListener(this::showPopupMenu);
        super.onPrepareOptionsMenu(menu);
    }

    private void showPopupMenu(View v) {
        PopupMenu menu = new PopupMenu(requireActivity(), v);
        // Item ids 0 and 1 are the keys used by the switch below for the LTR list and the rides
        // list.
        menu.getMenu().add(0, 0, 0, getString(R.string.ltr_key));
        menu.getMenu().add(0, 1, 1, getString(R.string.rides));
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 0:
                        ridesTextView.setText(R.string.ltr_key);
                        currentPage = 0;
                        isLTR = true;
                        // Order matters: unBindPaginate sets loadedItems true, so both flags are
                        // reset after it; otherwise the new paginator would report everything
                        // loaded and never request page 0 of the new list.
                        unBindPaginate();
                    	loading = false;
                        loadedItems = false;
                        ridesList.clear();
                        myRidesAdapter.clearItems();
                        myRidesAdapter.setLTR(true);
                        loadPaginate();
                        break;
                    case 1:
                        ridesTextView.setText(R.string.rides);
                        currentPage = 0;
                        isLTR = false;
                        unBindPaginate();
                        loading = false;
                        loadedItems = false;
                        ridesList.clear();
                        myRidesAdapter.clearItems();
                        myRidesAdapter.setLTR(false);
                        loadPaginate();
                        break;
                }
                return false;
            }
        });
        menu.show();
    }

    private void setBookingListRv() {
        // Runs after a page has been appended to ridesList.
        if (ridesList.size() > 0) {
            currentPage = currentPage + 1;
            loading = false;
            
            // Load vehicle details for ltr rides
            if(isLTR) {                
                // Collects the distinct vehRef values across all pages loaded so far; rides with
                // refs A, B, A give [A, B], sent as one JSON string array.
                List<String> vehicleIds = new ArrayList<>();
                for(JsonObject item : ridesList) {
                    String vRef = DisplayUtil.checkJsonKey(item, "vehRef");
                    if(!vehicleIds.contains(vRef)) {
                        vehicleIds.add(vRef);
                    }
                }
                
                if(!vehicleIds.isEmpty()) {
                    JsonElement element = new Gson().toJsonTree(vehicleIds, new TypeToken<List<String>>(){}.getType());
                    mActions.ltrVehicleDetails(element.getAsJsonArray());
                } else {
                    unBindPaginate();
                }
            } else {
                // Plain rides need no extra details and go straight to the adapter.
                myRidesAdapter.addAll(ridesList);
            }
        }
    }

    /**
     * Stops paging for the current list type: both flags stop further onLoadMore calls, and
     * setHasMoreDataToLoad(false) removes the loading row before the paginator is unbound.
     */
    private void unBindPaginate() {
        loading = false;        
    	loadedItems = true;
        if(paginate != null) {
        	paginate.setHasMoreDataToLoad(false);
        	paginate.unbind();
        }
    }

    private void parseRideResponse(JsonObject response) {
        try {
            // A body that is not an array of objects throws here and is handled like an empty
            // page: paging stops and the message is logged.
            JsonArray body = response.get("body").getAsJsonArray();
            if (body.size() > 0) {
                body.forEach(current -> ridesList.add(current.getAsJsonObject()));
                setBookingListRv();
            } else {
                unBindPaginate();
            }
        } catch (Exception e) {
            unBindPaginate();
            Log.d(TAG, e.getMessage());
        }
    }

    @Override
    public void errorCallback(Throwable t) {
        unBindPaginate();
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onRideClick(int position) {
        JsonObject rideObject = ridesList.get(position);
        // The id key depends on the mode: ltrRef for LTR items, rideRef for rides; both go into
        // the bundle under "rideRef".
        String rideId = rideObject.get(isLTR ? "ltrRef" : "rideRef").getAsString();
        String paymentMode = isLTR ? "paymentStatus" : "paymentSource";
        Fragment rideFragment = RideSummaryFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("menu", true);
        bundle.putString("rideRef", rideId);

        // LTR STATUS NEEDED IN RIDE SUMMARY
        if(isLTR) {
            // LTR rides pass the whole ride object, merged vehicle fields included, as a JSON
            // string.
            bundle.putString("LTR_OBJ", rideObject.toString());
        }
        bundle.putString("PAYMENT_MODE", DisplayUtil.checkJsonKey(rideObject, paymentMode));
        rideFragment.setArguments(bundle);
        FragmentUtil.replaceFragment(getActivity().getSupportFragmentManager(), rideFragment, R.id.auth_container_rides, true);

    }

    private void loadNextPage() {
        mActions.onViewAttached(this);
        // The second argument is true only for page 0; the page size is passed as the string "5".
        mActions.requestCustomerRides(isLTR ? "customer/ltr/summary?" : "customer/ride/bude/v1/get?", currentPage == 0, currentPage, "5");
    }

    @Override
    public void onLoadMore() {
    	// Setting loading before the request keeps Paginate from calling onLoadMore again while
    	// this page is pending.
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
