/*
 * Shows the documents layout and closes on its back view; it injects nothing and reads nothing
 * from its intent.
 */
package co.dormerex.ebike.activity;

import android.os.Bundle;

import co.dormerex.ebike.databinding.ActivityDocumentsBinding;

/**
 * Document photos screen opened by KycActivity; back closes it.
 */
public class DocumentsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDocumentsBinding binding = ActivityDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // finish, not onBackPressed, so the back view always closes this screen.
        binding.back.setOnClickListener(v -> finish());
    }
}
