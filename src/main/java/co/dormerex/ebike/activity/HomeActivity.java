/*
 * Main screen after sign-in: a navigation drawer whose header shows the rider's name, phone and
 * email, above a menu built in code whose items open profile, wallet, rides, support and other
 * screens. A single home fragment fills the content area. onCreate wires the toolbar and drawer
 * toggle, resets the shared static index and tag, posts the fragment load and fills the menu.
 * Permission and activity results go on to whatever fragment occupies the home container. The
 * statics navItemIndex, CURRENT_TAG and imgProfile are shared across instances, and onDestroy
 * releases the profile image reference and the component fetched in onCreate.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.HomeActivityContract;
import co.dormerex.ebike.database.AppConfigHelper;
import co.dormerex.ebike.fragment.HomeFragment;
import co.dormerex.ebike.ltr.LTRHomeActivity;
import co.dormerex.ebike.preferences.AppPreferences;
import co.dormerex.ebike.util.DisplayUtil;
import co.dormerex.ebike.util.MoEngageAppHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;

public class HomeActivity extends BaseActivity<HomeActivityContract.Actions> implements HomeActivityContract.Views {

    private Toolbar toolbar;
    private Handler mHandler;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    /**
     * Public and static, so its value outlives an instance; onCreate resets it to 0, and
     * onBackPressed treats any other value as being away from home.
     */
    public static int navItemIndex = 0;
    /**
     * Serves as the fragment tag for both the duplicate check and the replace in loadHomeFragment.
     */
    public static String CURRENT_TAG = "myrides";
    private static final String MY_RIDES = "myrides";

    private boolean shouldLoadHomeFragOnBackPress = true;
    private TextView versionNumberTextView;
    private TextView tvleagelPolicy;
    private LinearLayout menuLinearLayout;
    private AppConfigHelper appConfigHelper;
    private TextView phoneView;
    private TextView emailView;
    private TextView userNameView;
    private RelativeLayout navHeaderLayout;
    /**
     * Static so other classes can reach the header image; it keeps a view, and through it this
     * activity, reachable until onDestroy clears it.
     */
    public static ImageView imgProfile;

    /**
     * HomeActivity for a ride-eligible rider, and for one with no city, whom it tells that the area
     * isn't served; else LTRHomeActivity.
     */
    private static Class<?> homeScreen() {
        // Example: an ineligible rider whose city ref is "" gets HomeActivity, while the same
        // rider with a non-empty city ref gets LTRHomeActivity.
        return AppPreferences.getInstance().isRideEligible() || TextUtils.isEmpty(AppPreferences.getInstance().getCityRef()) ? HomeActivity.class : LTRHomeActivity.class;
    }

    /**
     * Opens HomeActivity or LTRHomeActivity (see homeScreen). It clears the task so
     * the new screen becomes the root, then finishes the caller. The bundle is nested under
     * "bundle".
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, homeScreen());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike start, copies the bundle's entries straight into the extras, so a "campaignName" key
     * is visible at the top level to loadHomeFragment; a bundle passed to start stays nested and
     * is not.
     */
    public static void navigate(Activity activity, Bundle bundle) {
        Intent applyIntent = new Intent(activity, homeScreen());
        applyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        applyIntent.putExtras(bundle);
        activity.startActivity(applyIntent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject dependencies
        ((EbikeApp) getApplication()).getHomeActivityComponent().inject(this);
        // Injection comes before super.onCreate, so injected members are set before the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
        appConfigHelper = new AppConfigHelper(this);
        setContentView(R.layout.activity_home);


            // Get view references
            toolbar = findViewById(R.id.toolbar);

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            mHandler = new Handler();
            drawer = findViewById(R.id.drawer_layout);
            navigationView = findViewById(R.id.nav_view);
            versionNumberTextView = findViewById(R.id.version_number);
            tvleagelPolicy = navigationView.findViewById(R.id.legalpolicy_tv);
            navHeaderLayout = navigationView.findViewById(R.id.ll_profile_layout);
            menuLinearLayout = navigationView.findViewById(R.id.ll_menu_layout);
            userNameView = navHeaderLayout.findViewById(R.id.tv_user_name);
            emailView = navHeaderLayout.findViewById(R.id.tv_email);
            phoneView = navHeaderLayout.findViewById(R.id.tv_phone);
            imgProfile = navHeaderLayout.findViewById(R.id.imageView);

            userNameView.setText(AppPreferences.getInstance().getPrefUserName());
            // preferences is the base class's field; the mobile number is inserted into the
            // phone_number_key format string.
            phoneView.setText(String.format(getString(R.string.phone_number_key), preferences.getPrefMobileNumber()));
            // The email stays blank until updateLabels supplies one.
            emailView.setText("");

            tvleagelPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    // The flag is passed as the string "true", not as a boolean.
                    mBundle.putString("Legal Policy", "true");
                    PolicyActivity.start(HomeActivity.this, mBundle);
                }
            });

            versionNumberTextView.setText("v2.5");

            setUpNavigationView();
            // Reset on each creation because these statics may still hold values from an earlier
            // instance.
            navItemIndex = 0;
            CURRENT_TAG = MY_RIDES;
            loadHomeFragment();
            loadMenuItems();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to whichever fragment sits in the home container at that moment; with none
        // there, nothing further receives the result.
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        if (mFragment != null) {
            mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void disableSwipe(boolean isDisabled) {
        // Locked closed means the drawer cannot be opened by a swipe; unlocked restores the
        // gesture.
        drawer.setDrawerLockMode(isDisabled ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    private void loadHomeFragment() {
        // selecting appropriate nav menu item
        selectNavMenu();
        // set toolbar title
        setToolbarTitle();
        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            // Reached when a fragment tagged CURRENT_TAG already exists, including one the
            // fragment manager restored on recreation, so nothing is added twice.
            drawer.closeDrawers();
            return;
        }
        // Sometimes, when fragment has huge data, screen seems hanging
        // when switching between navigation menus
        // So using runnable, the fragment is loaded with cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                // Get Data
                Bundle bundle = getIntent().getExtras();
                // Arguments are attached only when the launch extras carry "campaignName" at the
                // top level, which happens with navigate but not with start.
                if (bundle != null && bundle.containsKey("campaignName"))
                    fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.home_container, fragment, CURRENT_TAG);
                // This runs from the posted runnable, after the current main-thread work (for
                // onCreate, after it returns); commitAllowingStateLoss avoids an exception if
                // state was saved before it ran.
                fragmentTransaction.commitAllowingStateLoss();

            }
        };
        // Add to the message queue
        mHandler.post(mPendingRunnable);
        // Closing drawer on item click
        drawer.closeDrawers();
        // Refresh toolbar menu
        invalidateOptionsMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points at this instance's header image, so a newer
        // HomeActivity that has already assigned its own view keeps it.
        if (navHeaderLayout != null && imgProfile == navHeaderLayout.findViewById(R.id.imageView)) {
            imgProfile = null;
        }
        ((EbikeApp) getApplication()).releaseHomeActivityComponent();
    }

    private Fragment getHomeFragment() {
        return HomeFragment.getInstance();
    }

    public void callActivity(Class<?> activity) {
        // The Handler is bound to the calling thread's looper; the launch runs 400 ms later, after
        // the click handler has already asked the drawer to close.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(HomeActivity.this, activity);
                startActivity(intent);
            }
        }, 400);
    }

    private void selectNavMenu() {
    }

    private void setToolbarTitle() {
        getSupportActionBar().setTitle("");
    }

    private void setUpNavigationView() {
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(HomeActivity.this, drawer,
                toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we dont want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }
        };

        drawer.setDrawerListener(actionBarDrawerToggle);

        // syncState sets the toolbar's drawer indicator to match whether the drawer is open right
        // now.
        actionBarDrawerToggle.syncState();

    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer is closed first, then a non-home index returns to the home
        // fragment, and only otherwise does the default back action run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = MY_RIDES;
                loadHomeFragment();
                return;
            }
        }
        super.onBackPressed();
    }

    private void loadMenuItems() {
        // Nine items are added in this order; -1 keeps the layout's text colour, and only logout
        // gets a colour of its own.
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_my_account, getString(R.string.my_account), "MENU_PROFILE", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_bude_wallet, getString(R.string.bude_wallet), "MENU_WALLET", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_my_rides_menu, getString(R.string.my_rides), "MENU_RIDE", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_ltr_menu_icon, getString(R.string.ltr), "MENU_LTR", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_how_to_ride_menu_icon, getString(R.string.how_to_ride), "MENU_H_RIDE", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_help_support_menu_icon, getString(R.string.faqs), "MENU_FAQ", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_menu_contact_support, getString(R.string.contact_support), "MENU_SUPPORT", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_invite_buddies_menu, getString(R.string.invite_buddies), "MENU_REFER", -1, true));
        menuLinearLayout.addView(addMenuItem(R.drawable.ic_logout_menu_icon, getString(R.string.logout), "MENU_LOGOUT", R.color.logout_color, true));
    }


    private View addMenuItem(int drawable, String text, String tag, int color, boolean isRegistered) {
        // Inflated with no parent, so the layout's root parameters are not applied and the menu
        // container lays the item out with its own defaults.
        RelativeLayout wrapper = (RelativeLayout) getLayoutInflater().inflate(R.layout.menu_item_layout, null);
        // Relies on the item layout's child order: index 0 is the icon, 1 the label, and 2 a label
        // shown only for unregistered entries.
        TextView nameTextView = (TextView) (wrapper).getChildAt(1);
        if (!isRegistered)
            ((TextView) (wrapper).getChildAt(2)).setVisibility(View.VISIBLE);
        nameTextView.setText(text);
        ((ImageView) wrapper.getChildAt(0)).setBackgroundResource(drawable);
        if (color != -1) {
            nameTextView.setTextColor(DisplayUtil.addColor(this, color));
        }
        wrapper.setOnClickListener(v -> {
            drawer.closeDrawers();
            // The drawer is closed before any branch runs; the wallet pages are the numbers 5, 6
            // and 2, passed on as "RIDE".
            switch (tag) {
                case "MENU_PROFILE":
                    ProfileActivity.start(this, null);
                    break;
                case "MENU_REFER":
                    loadWalletActivity(5);
                    break;
                case "MENU_RIDE_TARIFF":
                    loadWalletActivity(6);
                    break;
                case "MENU_WALLET":
                    loadWalletActivity(2);
                    break;
                case "MENU_FAQ":
                // Both tags go to FAQActivity, which maps "MENU_FAQ" to the FAQ list and
                // "MENU_SUPPORT" to the tickets list.
                case "MENU_SUPPORT":
                    loadFaqScreen(tag);
                    break;
                case "MENU_RIDE":
                    callActivity(MyRidesActivity.class);
                    break;
                case "MENU_H_RIDE":
                    callActivity(HowToRideActivity.class);
                    break;
                case "MENU_LOGOUT":
                    performLogout();
                    break;
                case "MENU_LTR":
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("POSITION", 0);
                    DisplayUtil.navigateLTR(this);
                    break;
            }
        });
        return wrapper;
    }


    public void performLogout() {
        // Logs the analytics user out first, then blanks the tokens and balance prefs and wipes
        // user data and stored config before opening the auth screen with "is_login" true.
        new MoEngageAppHelper().userLogout(this);
        AppPreferences.getInstance().setPrefToken("");
        AppPreferences.getInstance().setRefreshToken("");
        AppPreferences.getInstance().setMinWalletBal("");
        AppPreferences.getInstance().setIsMinBal(false);
        AppPreferences.getInstance().resetUserData();
        appConfigHelper.deleteRecords();
        Bundle extras = new Bundle();
        extras.putBoolean("is_login", true);
        AuthActivity.start(this, extras);
    }

    public void loadWalletActivity(int page) {
        Bundle mBundle = new Bundle();
        // Location is added only when the home fragment is showing and has a fix; otherwise the
        // wallet bundle carries no "lat" or "lng".
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        if(mFragment instanceof HomeFragment){
            HomeFragment homeFragment = (HomeFragment) mFragment;
            if(homeFragment.getCurrentLocation() != null) {
                Location currentLocation = homeFragment.getCurrentLocation();
                mBundle.putDouble("lat", currentLocation.getLatitude());
                mBundle.putDouble("lng", currentLocation.getLongitude());
            }
        }
        mBundle.putString("flow_type", "WALLET");
        mBundle.putInt("RIDE", page);
        WalletActivity.start(this, mBundle);
    }


    private void loadFaqScreen(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_TAG", tag);
        FAQActivity.start(this, bundle);
    }

    public void updateLabels(String mMailId) {
        preferences.setEmail(mMailId);
        emailView.setText(mMailId);
    }

    public void loadSelfie(String mImg) {
        // Null or empty input leaves the current image untouched.
        if (TextUtils.isEmpty(mImg)) {
            return;
        }
        // Disk caching is off, so a changed picture at the same address is not served from a
        // stored copy; ic_profile shows while loading and on failure.
        Glide.with(this).load(mImg).centerInside()
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(imgProfile);
    }

    public void setUserName(String text) {
        userNameView.setText(text);
    }

    public void hideNavigationView(boolean mBoolean) {
        // Passing true locks the drawer, removes the up button and hides the action bar, and false
        // reverses each; the menu indicator is set in both cases.
        disableSwipe(mBoolean);
        getSupportActionBar().setDisplayHomeAsUpEnabled(!mBoolean);
        getSupportActionBar().setHomeButtonEnabled(!mBoolean);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_menu_24);
        if (mBoolean) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }
}
