/*
 * Hosts one of three support screens, chosen by the "SCREEN_TAG" string in the launch bundle, and
 * lets those screens swap fragments and set the toolbar. The caller's bundle arrives nested under
 * "bundle" and becomes the first fragment's arguments. loadFragment later replaces that fragment
 * inside the same container. The dependency component is fetched in onCreate and released in
 * onDestroy, so those two calls must stay paired.
 */
package co.dormerex.ebike.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.dormerex.ebike.EbikeApp;
import co.dormerex.ebike.R;
import co.dormerex.ebike.contracts.FAQActivityContract;
import co.dormerex.ebike.fragment.CreateTicketFragment;
import co.dormerex.ebike.fragment.FaqFragment;
import co.dormerex.ebike.fragment.TicketsFragment;
import co.dormerex.ebike.util.FragmentUtil;

public class FAQActivity extends BaseActivity<FAQActivityContract.Actions> implements FAQActivityContract.Views {

    /**
     * Set and read only through the public accessors; nothing in this activity reads it itself.
     */
    private boolean updateList = false;

    private Bundle bundle;

    @BindView(R.id.toolbar_main)
    Toolbar toolbar;

    @BindView(R.id.iv_toolbar)
    ImageView toolbarBack;

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;


    /**
     * Launched for a result with request code 100, so the caller's onActivityResult sees that code
     * when this screen closes.
     */
    public static void start(Activity activity, Bundle mBundle) {
        Intent intent = new Intent(activity, FAQActivity.class);
        intent.putExtra("bundle", mBundle);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject dependencies
        ((EbikeApp) getApplication()).getFAQActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_new);
        setSupportActionBar(toolbar);
        toolbarBack.setOnClickListener(v -> onBackPressed());
        bundle = getIntent().getBundleExtra("bundle");
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = getFragment(bundle.getString("SCREEN_TAG"));
            fragment.setArguments(bundle);
            FragmentUtil.addFragment(getSupportFragmentManager(), fragment, R.id.auth_container, false, null, null);
        }
    }

    private Fragment getFragment(String screenTag) {
        // A null tag would throw here because a switch on a String cannot take null. The default
        // label falls through to the support case, so any unknown tag, such as "X", opens the
        // tickets list.
        switch (screenTag) {
            case "MENU_FAQ":
                return FaqFragment.getInstance();
            case "CREATE_TICKET":
                return CreateTicketFragment.getInstance();
            default:
            case "MENU_SUPPORT":
                return TicketsFragment.getInstance();
        }
    }

    public void loadFragment(Fragment toFragment, Bundle bundle) {
        toFragment.setArguments(bundle);
        FragmentUtil.replaceFragment(getSupportFragmentManager(), toFragment, R.id.auth_container, true);
    }

    public boolean isUpdateList() {
        return updateList;
    }

    public void setUpdateList(boolean updateList) {
        this.updateList = updateList;
    }

    public void actionBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    public void displayBack() {
        toolbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((EbikeApp) getApplication()).releaseFAQActivityComponent();
    }
}
