/*
 * Hosts the policy screens in auth_container_policy after injecting actions from the application's
 * policy component. The launch bundle selects the first screen and becomes its arguments.
 * loadFragment swaps in later screens, and the remaining methods hide the toolbar, set its title
 * and show or hide its back arrow.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.PolicyActivityContract;
import co.dormerex.ebike.databinding.ActivityPolicyBinding;
import co.dormerex.ebike.fragment.PolicyFragment;
import co.dormerex.ebike.fragment.PolicyWebviewFragment;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * Legal policies. A bundle with "URL" (and optionally "TITLE") opens that page directly; anything
 * else opens the policy list.
 */
public class PolicyActivity extends BaseActivity<PolicyActivityContract.Actions> implements PolicyActivityContract.Views {

    private ActivityPolicyBinding binding;

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        intent.putExtra("bundle", bundle);
        // Started without a result. A null bundle is allowed and opens the list.
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EbikeApp) getApplication()).getmPolicyActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.policyToolbar.toolbarMain);
        binding.policyToolbar.ivToolbar.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The null check comes first, so a missing bundle falls back to PolicyFragment. A bundle
        // holding only TITLE also opens the list.
        Fragment fragment = bundle != null && bundle.containsKey("URL") ? PolicyWebviewFragment.getInstance() : PolicyFragment.getInstance();
        fragment.setArguments(bundle);
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container_policy, false, null, null);
    }

    public void loadFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        // Replaces the current screen in the same container the first fragment was added to.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.auth_container_policy, true);
    }

    public void hideToolbar(boolean hide) {
        binding.policyToolbar.getRoot().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void actionBarTitle(String title) {
        binding.policyToolbar.tvToolbarTitle.setText(title);
    }

    public void displayBack(boolean show) {
        binding.policyToolbar.ivToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
