/*
 * Runs the first-launch walkthrough. A ViewPager shows one SplashFragment per entry of PAGES, with
 * the matching TITLES string, and a row of dots in the footer follows the selected page. Both
 * footer buttons set the onboarding preference before opening AuthActivity, one with is_login and
 * one with no bundle. It extends AppCompatActivity directly and injects nothing.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.dormerex.ebike.R;
import co.dormerex.ebike.databinding.FragmentViewpgerBinding;
import co.dormerex.ebike.fragment.SplashFragment;
import co.dormerex.ebike.preferences.AppPreferences;

/**
 * First screen of a new install: pages of SplashFragment (background "pos", "title") with a dot per
 * page. Either button marks onboarding as seen, then opens sign-in or sign-up.
 */
public class OnBoardingActivity extends AppCompatActivity {
    /**
     * PAGES and TITLES are read by the same index, so they must stay the same length. getCount
     * uses PAGES.length, so a shorter TITLES would fail on the last page.
     */
    private static final int[] PAGES = {R.drawable.bg_onboarding_1, R.drawable.bg_onboarding_2, R.drawable.bg_onboarding_3};
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        intent.putExtra("bundle", bundle);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so back from
        // onboarding leaves the app. The calling activity is also finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        FragmentViewpgerBinding binding = FragmentViewpgerBinding.bind(findViewById(R.id.onboarding_footer));
        ViewPager pager = findViewById(R.id.vp_onboarding);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves off-screen pages at STARTED, so only the
        // visible page is resumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built per call. The adapter reuses pages its FragmentManager
                // already holds, so getItem runs only for pages not yet created.
                Fragment page = new SplashFragment();
                Bundle args = new Bundle();
                args.putInt("pos", PAGES[position]);
                args.putString("title", getString(TITLES[position]));
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
        // One dot per page, with the first at full alpha to match the pager's starting page 0.
        for (int i = 0; i < PAGES.length; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.onboarding_dot);
            dot.setPadding(8, 0, 8, 0);
            dot.setAlpha(i == 0 ? 1f : 0.3f);
            binding.llLabelLayout.addView(dot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, selecting page 2 of 3 sets the alphas to 0.3, 0.3 and 1.
                for (int i = 0; i < binding.llLabelLayout.getChildCount(); i++)
                    binding.llLabelLayout.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
            }
        });
        binding.btnLogin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_login", true);
            // The flag is written before navigation, so onboarding counts as seen even if sign-in
            // is abandoned.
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
