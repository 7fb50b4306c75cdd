/*
 * Shows one bike's details, taking the title, type, description, image URL and driving-licence
 * flag from the fragment arguments. onViewCreated fills the views and the first row of the KYC
 * layout, and onStart reuses the saved arguments to title the host LTRActivity's toolbar. The home
 * button goes back through the host's backNav.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.contracts.LTRBikeDetailsFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;

public class LTRBikeDetailsFragment extends BaseFragment<LTRBikeDetailsFragmentContract.Actions> implements LTRBikeDetailsFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.iv_bike)
    ImageView bikeImageView;

    @BindView(R.id.tv_bike_type)
    TextView bikeTitleView;

    @BindView(R.id.tv_bike_type_label)
    TextView bikeLabelView;

    @BindView(R.id.tv_bike_desc)
    TextView bikeDescView;

    @BindView(R.id.ll_bike_kyc_details)
    LinearLayout kycDetailsLayout;
    /**
     * Arguments saved in onViewCreated and read again in onStart, which runs later.
     */
    private Bundle bundle;


    public static LTRBikeDetailsFragment getInstance() {
        return new LTRBikeDetailsFragment();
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
        ((EbikeApp) getActivity().getApplication()).getLTRActivityComponent().inject(LTRBikeDetailsFragment.this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ltr_bike_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        bundle = getArguments();
        // The arguments must contain the keys read here, because getArguments is dereferenced
        // without a null check.
        bikeTitleView.setText(bundle.getString("TITLE"));
        bikeLabelView.setText(bundle.getString("BIKE_TYPE"));
        bikeDescView.setText(bundle.getString("DESC"));
        DisplayUtil.loadImage(requireActivity(), bundle.getString("BIKE_IMAGE"), R.drawable.ic_placeholder, bikeImageView);
        // The first child of the KYC layout is the driving-licence row. With IS_DL_KEY absent or
        // false it shows the not_required string, and with true it shows required.
        updateBikeChildViews(((RelativeLayout) kycDetailsLayout.getChildAt(0)), R.drawable.ic_driving_license, R.string.dl, getString(bundle.getBoolean("IS_DL_KEY", false) ? R.string.required : R.string.not_required));
    }

    @Override
    public void onStart() {
        super.onStart();
        ((LTRActivity) getActivity()).hideToolbar(false);
        ((LTRActivity) getActivity()).actionBarTitle(bundle.getString("TITLE"));
        ((LTRActivity) getActivity()).actionBarColor(R.color.colorWhite);
    }


    @Override
    public void errorCallback(Throwable cause) {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Walks a fixed view tree: child 0 is a LinearLayout whose child 0 is the icon and whose child
     * 1 is a LinearLayout of two TextViews. textId goes to the second TextView and label to the
     * first, so the licence row shows the required or not-required text above the licence title.
     */
    private void updateBikeChildViews(RelativeLayout bikeDlLayout, int icon, int textId, String label) {
        LinearLayout linearLayout = (LinearLayout) bikeDlLayout.getChildAt(0);
        ((ImageView) linearLayout.getChildAt(0)).setBackgroundResource(icon);
        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(1);
        TextView bikeDlDesc = (TextView) linearLayout1.getChildAt(1);
        TextView bikeDlLabel = (TextView) linearLayout1.getChildAt(0);
        bikeDlDesc.setText(textId);
        bikeDlLabel.setText(label);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

}
