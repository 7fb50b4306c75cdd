/*
 * Shows the user's referral code and the referral rewards inside WalletActivity. On view creation
 * it fills in the code from app preferences, shows the reward text with zero amounts, attaches
 * itself to the presenter and requests the referral prices. referralPriceResponse later rewrites
 * the text with the real amounts. Taps on copy and share are handled by this fragment's onClick.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.BaseActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.InviteBudeFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class InviteBudeFragment extends BaseFragment<InviteBudeFragmentContract.Actions> implements InviteBudeFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.tv_refer_amount)
    TextView referAmountView;
    @BindView(R.id.tv_refer_code)
    TextView referCodeView;
    @BindView(R.id.tv_copy)
    TextView copyView;
    @BindView(R.id.tv_share)
    TextView shareView;

    public static InviteBudeFragment getInstance() {
        return new InviteBudeFragment();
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
        final EbikeApp myApp = (EbikeApp) getActivity().getApplication();
        // Dependencies come from the wallet activity's component, injected before super.onCreate
        // in this class.
        myApp.getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_invite_bude_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        ((WalletActivity) requireActivity()).actionBarTitle(getString(R.string.invite_buddies));
        ((WalletActivity) requireActivity()).displayBack(true);
        copyView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        referCodeView.setText(appPreferences.getReferralCode());
        // Placeholder text: both amounts are formatted from "0", so the view shows a full sentence
        // before the response arrives.
        referAmountView.setText(HtmlCompat.fromHtml(String.format(getString(R.string.refer_amount), DisplayUtil.addAmountSymbol("0"), DisplayUtil.addAmountSymbol("0")), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((InviteBudeFragmentContract.Actions) mActions).onViewAttached(this);
        mActions.referralPriceDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            ((BaseActivity) requireActivity()).backNav();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void errorCallback(Throwable t) {
        DisplayUtil.displayError(requireActivity());
    }

    @Override
    public void onClick(View v) {
        // Only the share and copy views have this fragment as their listener. Any other id matches
        // no case and does nothing.
        switch (v.getId()) {
            case R.id.tv_share:
                DisplayUtil.shareLink(requireActivity());
                break;
            case R.id.tv_copy:
                // Copies the code from preferences, not the text currently shown in referCodeView.
                DisplayUtil.copyText(requireActivity(), appPreferences.getReferralCode(), true);
                break;
        }
    }

    @Override
    public void referralPriceResponse(JsonObject jsonObject) {
        // Nothing changes unless DisplayUtil judges the response a success, so the zero amounts
        // stay on failure.
        if (DisplayUtil.isReponseSuccess(jsonObject, requireActivity())) {
            JsonArray body = jsonObject.getAsJsonArray("body");
            for (JsonElement jsonElement : body) {
                JsonObject object = jsonElement.getAsJsonObject();
                // Matches the "event" key without regard to case and skips entries for other
                // events. If several entries match, the last one's amounts win.
                if ("ON_FIRST_RIDE".equalsIgnoreCase(DisplayUtil.checkJsonKey(object, "event"))) {
                    // The referee amount fills the first placeholder and the referrer amount the
                    // second, the same order used for the zeros above.
                    referAmountView.setText(HtmlCompat.fromHtml(String.format(getString(R.string.refer_amount), DisplayUtil.addAmountSymbol(DisplayUtil.checkJsonKey(object, "refereeAmount")), DisplayUtil.addAmountSymbol(DisplayUtil.checkJsonKey(object, "referrerAmount"))), HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
            }
        }
    }
}
