/*
 * Shows three policy cards, and a tap on any card opens a policy web-view fragment inside
 * PolicyActivity. Each card passes a URL from string resources and its first child's text as the
 * title. It also sets the host's toolbar and handles back navigation from both a back image and
 * the home menu item.
 */
package co.dormerex.ebike.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.PolicyActivity;
import co.dormerex.ebike.contracts.PolicyFragmentContract;

public class PolicyFragment extends BaseFragment<PolicyFragmentContract.Actions> implements PolicyFragmentContract.Views,View.OnClickListener{
    private ImageView back;
    private CardView terms_cv;
    private CardView privacy_policy;
    private CardView cancellation_policy;

    public static PolicyFragment getInstance() {
        return new PolicyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection here runs after super.onCreate, through the policy activity component.
        super.onCreate(savedInstanceState);
        ((EbikeApp) getActivity().getApplication()).getmPolicyActivityComponent().inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, as the fragment framework expects.
        return inflater.inflate(R.layout.fragment_policy, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setHasOptionsMenu(true);
        // findViewById with casts, so the layout must hold these ids with these view types.
        cancellation_policy = (CardView) v.findViewById(R.id.cancellation_policy_cv);
        terms_cv = (CardView) v.findViewById(R.id.tc_cv);
        privacy_policy = (CardView) v.findViewById(R.id.privacy_policy_cv);
        back = (ImageView) v.findViewById(R.id.back);
        ((PolicyActivity) getActivity()).hideToolbar(false);
        ((PolicyActivity) getActivity()).actionBarTitle(getString(R.string.legal_policies));
        ((PolicyActivity) getActivity()).displayBack(true);

        back.setOnClickListener(view -> { getActivity().onBackPressed();});

        terms_cv.setOnClickListener(view -> {
            // The title is read from the card's first child, which must be a TextView, so the web
            // view shows the same label as the card.
            openWebView(getString(R.string.terms_url),((TextView)terms_cv.getChildAt(0)).getText().toString());
        });
        privacy_policy.setOnClickListener(view -> {
            openWebView(getString(R.string.privacy_url),((TextView)privacy_policy.getChildAt(0)).getText().toString());
        });

        cancellation_policy.setOnClickListener(view -> {
            openWebView(getString(R.string.cancel_url),((TextView)cancellation_policy.getChildAt(0)).getText().toString());
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through BaseActivity.backNav and then still reaches the superclass call.
        switch (item.getItemId()) {
            case android.R.id.home:
                ((BaseActivity) getActivity()).backNav();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty, so errors reported through the contract produce no visible result on this screen.
     */
    @Override
    public void errorCallback(Throwable t) {

    }

    /**
     * Empty because each card has its own lambda listener, and this class is never registered as a
     * listener in the code here.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Packs the URL and title under the "URL" and "TITLE" keys and asks the host to load a new
     * PolicyWebviewFragment with that bundle.
     */
    private void openWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("TITLE", title);
        ((PolicyActivity) getActivity()).loadFragment(PolicyWebviewFragment.getInstance(), bundle);
    }

}
