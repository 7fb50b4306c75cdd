package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.dormerex.ebike.databinding.FragmentViewpgerBinding;
import co.dormerex.ebike.preferences.AppPreferences;

/**
 * First screen of a new install. Either button marks onboarding as seen, then opens sign-in or
 * sign-up.
 */
public class OnBoardingActivity extends AppCompatActivity {

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        intent.putExtra("bundle", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentViewpgerBinding binding = FragmentViewpgerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnLogin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_login", true);
            AppPreferences.getInstance().setOnBoard(true);
            AuthActivity.start(this, bundle);
        });
        // A null bundle opens registration.
        binding.btnReg.setOnClickListener(v -> {
            AppPreferences.getInstance().setOnBoard(true);
            AuthActivity.start(this, null);
        });
    }
}
