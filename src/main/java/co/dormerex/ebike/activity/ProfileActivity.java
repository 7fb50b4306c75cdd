package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.ProfileActivityContract;
import co.dormerex.ebike.databinding.LtrHeaderItemLayoutBinding;
import co.dormerex.ebike.fragment.ManualKYCFragment;
import co.dormerex.ebike.fragment.PaymentSuccessFragment;
import co.dormerex.ebike.fragment.ProfileFragment;
import co.dormerex.ebike.fragment.SelfieFragment;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * My account host (with change PIN and e-mail verification opened from it). The launch bundle
 * picks the first fragment (my account, a KYC step or a success screen) and becomes its arguments.
 */
public class ProfileActivity extends BaseActivity<ProfileActivityContract.Actions> implements ProfileActivityContract.Views {

    private boolean isBackEnable = true;

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getProfileActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        LtrHeaderItemLayoutBinding header = LtrHeaderItemLayoutBinding.bind(findViewById(R.id.nav_header));
        header.ivLtrBack.setOnClickListener(v -> onBackPressed());
        updateHeader(header);

        // The KYC keys are checked first: some KYC bundles also carry TITLE.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        Fragment fragment;
        if (bundle == null) {
            fragment = ProfileFragment.getInstance();
        } else if (bundle.containsKey("e_selfie")) {
            fragment = SelfieFragment.getInstance();
        } else if (bundle.containsKey("is_KYC") || bundle.containsKey("KYC_KEY")
                || bundle.containsKey("is_dl") || bundle.containsKey("is_profile")) {
            fragment = ManualKYCFragment.getInstance();
        } else if (bundle.containsKey("TITLE")) {
            fragment = PaymentSuccessFragment.getInstance();
            actionBarTitle("");
            hideHeader(true);
            isBackEnable(false);
        } else {
            fragment = ProfileFragment.getInstance();
        }
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
    }

    public void isBackEnable(boolean isBackEnable) {
        this.isBackEnable = isBackEnable;
    }

    /**
     * Screens that turn back off (KYC steps, success screens) can only be left by their buttons.
     */
    @Override
    public void onBackPressed() {
        if (isBackEnable)
            super.onBackPressed();
    }

    public void actionBarTitle(String title) {
        updateHeaderLabel(title);
        hideMainHeaderLabel(TextUtils.isEmpty(title));
        hideSubLabel(true);
        hideHeader(false);
    }

    /**
     * The KYC fragments ask for camera and storage through the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.auth_container);
        if (fragment != null)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((EbikeApp) getApplication()).releaseProfileActivityComponent();
    }
}
