package co.dormerex.ebike.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.dormerex.ebike.R;
import co.dormerex.ebike.databinding.ActivityAuthNewBinding;
import co.dormerex.ebike.fragment.ChangeFragment;
import co.dormerex.ebike.util.FragmentUtil;

/**
 * Hosts ChangeFragment, which edits the basic info or the address given in the launch bundle and
 * finishes this activity with RESULT_OK itself. The fragment injects itself.
 */
public class ChangeActivity extends BaseActivity {

    private ActivityAuthNewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbarMain);
        binding.toolbar.ivToolbar.setOnClickListener(v -> onBackPressed());
        Fragment fragment = ChangeFragment.getInstance();
        fragment.setArguments(getIntent().getBundleExtra("bundle"));
        FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
    }

    public void actionBarTitle(String title) {
        binding.toolbar.tvToolbarTitle.setText(title);
    }

    public void displayBack() {
        binding.toolbar.ivToolbar.setVisibility(View.VISIBLE);
    }
}
