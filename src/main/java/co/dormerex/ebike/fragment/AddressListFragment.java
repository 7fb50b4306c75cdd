/*
 * Shows a list of saved addresses and passes the one the user taps to the data listener currently
 * registered in the Common singleton. In onCreate, the application's LTR component injects the
 * presenter into mActions. In onViewCreated, the presenter is attached and asked for the list, and
 * its reply arrives in showAddressList, which fills the adapter. The adapter gets this fragment as
 * its click listener, so a card click reaches onClick, which forwards the card's AddressModel and
 * navigates back. The host must be an LTRActivity, because onViewCreated casts to it to set the
 * title.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.adapters.AddressAdapter;
import co.dormerex.ebike.contracts.AddressListFragmentContract;
import co.dormerex.ebike.interfaces.CallBackDataListener;
import co.dormerex.ebike.models.AddressModel;
import co.dormerex.ebike.models.GenericResponse;
import co.dormerex.ebike.util.Common;
import co.dormerex.ebike.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends BaseFragment<AddressListFragmentContract.Actions> implements AddressListFragmentContract.Views,View.OnClickListener {

    @BindView(R.id.address_list_rv)
    RecyclerView addressRecyclerView;
    /**
     * Created anew in every onViewCreated, so each view creation starts from an empty list until
     * the request refills it.
     */
    private AddressAdapter addressAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read from the Common singleton when the view is created, so whichever listener is registered
     * at that moment receives the chosen address.
     */
    private CallBackDataListener callBackDataListener;

    public static AddressListFragment getInstance(){
        AddressListFragment addressListFragment = new AddressListFragment();
        return addressListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getActivity() is non-null here because onCreate follows onAttach, and the cast requires
        // the application class to be EbikeApp.
        EbikeApp application = (EbikeApp) getActivity().getApplication();
        application.getLTRActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.address_list_layout,inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        linearLayoutManager = new LinearLayoutManager(requireActivity());
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        // Passing this fragment as the adapter's click listener is how card clicks reach onClick.
        addressAdapter = new AddressAdapter(new ArrayList<>(),requireActivity(),AddressListFragment.this);
        addressRecyclerView.setAdapter(addressAdapter);
        callBackDataListener = Common.getInstance().getDataListener();
        ((LTRActivity)getActivity()).actionBarTitle(getString(R.string.saved_address));
        // The view is attached before the list is requested, so the presenter has a view to call
        // back into when the reply arrives.
        mActions.onViewAttached(AddressListFragment.this);
        mActions.getAddressList();
    }

    @Override
    public void errorCallback(Throwable throwable) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cv_address:
                // The card's tag must hold an AddressModel; any other type throws
                // ClassCastException here.
                AddressModel addressModel = (AddressModel) view.getTag();
                // The string "Address" tells the listener where the object came from, and backNav
                // then leaves this screen.
                callBackDataListener.dataInfoListener(addressModel,"Address");
                ((BaseActivity) requireActivity()).backNav();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home triggers backNav but still falls through to super, so the return value always comes
        // from the base implementation.
        if (item.getItemId() == android.R.id.home){
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void showAddressList(GenericResponse genericResponse) {
        // On success the payload is cast unchecked to List<AddressModel>; otherwise the response
        // is shown as a generic error and the list is left as it was.
        if (genericResponse.isSuccess()){
            addressAdapter.addAll((List<AddressModel>) genericResponse.getData());
        } else {
            DisplayUtil.showGenericError(requireActivity(),genericResponse);
        }
    }
}
