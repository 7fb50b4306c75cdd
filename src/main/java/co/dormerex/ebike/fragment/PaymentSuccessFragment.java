/*
 * Shows the end screen of a flow in one of two modes, chosen by the fragment arguments. If a TITLE
 * key is present, all texts, the icon, the skip link and error styling come from the arguments.
 * Otherwise it is a payment success screen built from AMOUNT and booking_id. onViewCreated keeps
 * the arguments in bundle, and onClick uses them to route on by host activity: WalletActivity,
 * LTRActivity or ProfileActivity, or any other host, which is finished. The fragment needs
 * arguments; with none, bundle is null and the first containsKey call throws.
 */
package co.dormerex.ebike.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.activity.FAQActivity;
import co.dormerex.ebike.activity.HomeActivity;
import co.dormerex.ebike.activity.LTRActivity;
import co.dormerex.ebike.activity.ProfileActivity;
import co.dormerex.ebike.activity.WalletActivity;
import co.dormerex.ebike.contracts.PaymentSuccessFragmentContract;
import co.dormerex.ebike.util.DisplayUtil;

import com.airbnb.lottie.LottieAnimationView;

public class PaymentSuccessFragment extends BaseFragment<PaymentSuccessFragmentContract.Actions>
        implements PaymentSuccessFragmentContract.Views, View.OnClickListener {

    @BindView(R.id.btn_continue)
    Button feedbackButton;

    @BindView(R.id.tv_skip)
    TextView skipFeedbackView;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.iv_status)
    ImageView statusImageView;

    @BindView(R.id.tv_description)
    TextView descriptionTv;

    @BindView(R.id.info_layout)
    LinearLayout infoLinearLayout;

    @BindView(R.id.animationView)
    LottieAnimationView splashAnimationView;

    /**
     * Arguments saved in onViewCreated so that onClick can read RIDE and MENU_SUPPORT later.
     */
    private Bundle bundle;

    public static PaymentSuccessFragment getInstance() {
        return new PaymentSuccessFragment();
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
        ((EbikeApp) getActivity().getApplication()).getWalletActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.success_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        if (bundle.containsKey("TITLE")) {
            titleTv.setText(bundle.getString("TITLE"));
            descriptionTv.setText(HtmlCompat.fromHtml(bundle.getString("SUB_TITLE"), 0));
            statusImageView.setBackgroundResource(bundle.getInt("SC_ICON"));
            feedbackButton.setText(bundle.getString("BTN_TITLE"));
            // The skip link shows only when IS_SKIP is present and true; a missing key counts as
            // false.
            skipFeedbackView.setVisibility(bundle.containsKey("IS_SKIP") && bundle.getBoolean("IS_SKIP", false) ? View.VISIBLE : View.GONE);
            // IS_ERROR swaps the Lottie animation for the static status icon from SC_ICON.
            if (bundle.getBoolean("IS_ERROR", false)) {
                splashAnimationView.setVisibility(View.GONE);
                statusImageView.setVisibility(View.VISIBLE);
            } else {
                splashAnimationView.setVisibility(View.VISIBLE);
                statusImageView.setVisibility(View.GONE);
            }
            // SKIP_TITLE centres the info block in its RelativeLayout parent and makes the skip
            // link clickable. Its text comes from SKIP_TITLE and its tag from SKIP_TAG, which
            // onClick uses as a campaign name.
            if (bundle.containsKey("SKIP_TITLE")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoLinearLayout.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                infoLinearLayout.setLayoutParams(params);
                skipFeedbackView.setText(bundle.getString("SKIP_TITLE"));
                skipFeedbackView.setTag(bundle.getString("SKIP_TAG"));
                skipFeedbackView.setOnClickListener(PaymentSuccessFragment.this);
                skipFeedbackView.setClickable(true);
            }
        } else {
            titleTv.setText(R.string.payment_successful);
            // The message template is filled in with the amount, formatted by addAmountSymbol, and
            // the booking id, then rendered as HTML.
            descriptionTv.setText(HtmlCompat.fromHtml(String.format(getString(R.string.payment_success_msg), DisplayUtil.addAmountSymbol(bundle.getString("AMOUNT")), bundle.getString("booking_id")), 0));
            statusImageView.setBackgroundResource(R.drawable.ic_success_logo);
            // A RIDE value of 4 turns the main button into a way back home and hides the skip
            // link; any other value offers feedback instead.
            if (bundle.containsKey("RIDE") && bundle.getInt("RIDE") == 4) {
                feedbackButton.setText(R.string.back_home);
                skipFeedbackView.setVisibility(View.GONE);
            } else {
                feedbackButton.setText(R.string.provide_feedback);

                skipFeedbackView.setVisibility(View.VISIBLE);
            }
            skipFeedbackView.setOnClickListener(PaymentSuccessFragment.this);
            skipFeedbackView.setClickable(true);
        }

        feedbackButton.setOnClickListener(PaymentSuccessFragment.this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // Routes by host activity. From WalletActivity it goes home or to feedback, and
                // the feedback screen gets the same arguments. From LTRActivity or ProfileActivity
                // it opens the FAQ screen or goes home. From any other host it just finishes.
                if (getActivity() instanceof WalletActivity) {
                    if (bundle.containsKey("RIDE") && bundle.getInt("RIDE") == 4) {
                        HomeActivity.start(requireActivity(), null);
                    } else {
                        ((WalletActivity) getActivity()).loadFragment(RideFeedbackFragment.getInstance(), getArguments());
                    }
                } else if (getActivity() instanceof LTRActivity || getActivity() instanceof ProfileActivity) {
                    if (bundle.containsKey("MENU_SUPPORT")) {
                        Bundle bundleFaq = new Bundle();
                        bundleFaq.putString("SCREEN_TAG", "MENU_SUPPORT");

                        // The FAQ screen is told its entry point through SCREEN_TAG, and this
                        // activity finishes so that back does not return here.
                        FAQActivity.start(requireActivity(), bundleFaq);
                        requireActivity().finish();

                    } else {
                        HomeActivity.start(requireActivity(), null);
                    }

                } else {
                    requireActivity().finish();
                }
                break;
            case R.id.tv_skip:
                // A tag exists only when SKIP_TITLE supplied one, and it is sent to
                // HomeActivity.navigate as campaignName. The payment success mode sets no tag, so
                // it takes the plain home start.
                if (v.getTag() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("campaignName", v.getTag().toString());
                    HomeActivity.navigate(requireActivity(), bundle);
                } else
                    HomeActivity.start(requireActivity(), null);
                break;
        }
    }

    @Override
    public void responsePaymentUpdate() {

    }

    @Override
    public void errorCallback(Throwable throwable) {

    }
}
