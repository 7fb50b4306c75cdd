/*
 * Hosts a home screen whose toolbar, navigation host and side drawer come from a view binding, and
 * builds the drawer menu in code. onCreate sets up the toolbar and drawer, adds the menu rows,
 * then starts the location flow. loadLocation checks permission and GPS before setLocationListener
 * takes one fused-location fix into currentLocation and warns if it is mocked. The isRideEligible
 * preference switches the screen between two modes: when it is set, the drawer is locked closed
 * and both the menu icon and back press finish the activity; otherwise the icon toggles the drawer
 * and leaving needs two back presses. Each menu row carries a string tag, and one click handler
 * maps that tag to another screen or to logout.
 */
package co.dormerex.ebike.ltr

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.dormerex.ebike.R
import co.dormerex.ebike.activity.AuthActivity
import co.dormerex.ebike.activity.FAQActivity
import co.dormerex.ebike.activity.HowToRideActivity
import co.dormerex.ebike.activity.LTRActivity
import co.dormerex.ebike.activity.MyRidesActivity
import co.dormerex.ebike.activity.PolicyActivity
import co.dormerex.ebike.activity.ProfileActivity
import co.dormerex.ebike.activity.WalletActivity
import co.dormerex.ebike.databinding.LtrHomeLayoutBinding
import co.dormerex.ebike.databinding.MenuItemLayoutBinding
import co.dormerex.ebike.fragment.HomeFragment
import co.dormerex.ebike.models.ProfileModel
import co.dormerex.ebike.preferences.AppPreferences
import co.dormerex.ebike.util.DisplayUtil
import co.dormerex.ebike.util.MoEngageAppHelper
import co.dormerex.ebike.util.PermissionUtils
import co.dormerex.ebike.util.UiHelper
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LTRHomeActivity : Hilt_LTRHomeActivity<LTRHomeViewModel, LtrHomeLayoutBinding>() {
    private var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Stays null until the first fix arrives, and keeps the last value it was given.
     */
    var currentLocation: Location? = null
    /**
     * Request code sent with the permission prompt, so onRequestPermissionsResult can tell this
     * request apart from others.
     */
    private val locationCode = 150
    override val mViewModel: LTRHomeViewModel by viewModels()
    /**
     * Set by the first back press and cleared two seconds later, so only a second press inside
     * that window exits.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Kept so onDestroy can unregister the callback, which still holds updates if no fix arrived
     * before the screen closed.
     */
    private var activeLocationCallback: LocationCallback? = null

    companion object {
        @JvmStatic
        fun homeIntent(context: Context) = Intent(context, LTRHomeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(mViewBinding.navHome.toolbar.toolbar)
        // The cast throws if the layout has no NavHostFragment under this id, so the layout and
        // this line must change together.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        navController = navHostFragment!!.navController
        val actionBarDrawerToggle = ActionBarDrawerToggle(
            this, mViewBinding.drawerLayout, mViewBinding.navHome.toolbar.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        mViewBinding.navHome.toolbar.tvHomeLabel.text =
            DisplayUtil.htmlFormat(getString(R.string.ltr_home_label))
        // The mode is read once here, so a later change to isRideEligible takes effect only when
        // the activity is created again.
        mViewBinding.drawerLayout.setDrawerLockMode(
            if (AppPreferences.getInstance().isRideEligible) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
        // Also read only once, while the click listener below reads the preference on every click,
        // so the two could disagree after the preference changes.
        mViewBinding.navHome.toolbar.ivMenu.setBackgroundResource(
            if (AppPreferences.getInstance().isRideEligible) R.drawable.ic_ltr_fill_back else R.drawable.ic_side_menu
        )
        mViewBinding.navHome.toolbar.ivMenu.setOnClickListener {
            if (AppPreferences.getInstance().isRideEligible) {
                finish()
            } else {
                if (mViewBinding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    mViewBinding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    mViewBinding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
        mViewBinding.navHome.toolbar.ivUserProfile.setOnClickListener {
            ProfileActivity.start(this, null)
        }
        mViewBinding.tvAppVersion.text = "v2.5"
        mViewBinding.tvLegalPolicies.setOnClickListener {
            mViewBinding.drawerLayout.closeDrawers()
            val bundle = Bundle()
            bundle.putString("Legal Policy", "true")
            PolicyActivity.start(this, bundle)
        }

        loadMenuItems()
        loadLocation()
        // With the toggle's own indicator off, ivMenu is the only toolbar control that opens the
        // drawer.
        actionBarDrawerToggle.isDrawerIndicatorEnabled = false
    }

    @SuppressLint("MissingPermission")
    private fun setLocationListener() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // A two-second interval at high accuracy. The callback removes itself on its first result,
        // so the interval only matters until that first fix.
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.apply {
            interval = 2 * 1000
            fastestInterval = 2 * 1000
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }
        // Takes a single fix, then checks it for a mock provider
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Updates are removed before the batch is processed, so at most one batch ever
                // reaches this code per registration.
                fusedLocationClient.removeLocationUpdates(this)
                // After the loop, currentLocation holds the last entry, which is the newest. With
                // an empty list it keeps its earlier value.
                for (location in locationResult.locations) {
                    this@LTRHomeActivity.currentLocation = location
                }
                if (currentLocation != null) {
                    if (currentLocation!!.isFromMockProvider) {
                        DisplayUtil.showMockDialog(this@LTRHomeActivity)
                    }
                }
            }
        }

        activeLocationCallback = locationCallback
        // setLocationListener is reached only from onCreate or onRequestPermissionsResult, both on
        // the main thread, so myLooper delivers the callbacks on the main thread.
        fusedLocationClient.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Fills the drawer header from the profile and also saves the email to preferences. A null
     * kycDetailsDTO passes a null selfie URL to getImagePath, and the profile drawable shows while
     * the image loads and if it fails.
     */
    fun updateUser(profileModel: ProfileModel) {
        mViewBinding.itemHeaderLayout.tvUserName.text = profileModel.firstName
        mViewBinding.itemHeaderLayout.tvEmail.text = profileModel.email
        AppPreferences.getInstance().email = profileModel.email
        mViewBinding.itemHeaderLayout.tvPhone.text =
            String.format(getString(R.string.phone_number_key), profileModel.mobileNumber)
        mViewBinding.itemHeaderLayout.ivUserImage.load(DisplayUtil.getImagePath(profileModel.kycDetailsDTO?.selfieUrl)) {
            placeholder(R.drawable.ic_profile)
            error(R.drawable.ic_profile)
            transformations(CircleCropTransformation())
        }
    }

    /**
     * Only the title goes through htmlFormat; the subtitle is set as plain text.
     */
    fun updateHeaderContent(title: String, subTitle: String) {
        mViewBinding.navHome.toolbar.tvHomeLabel.text =
            DisplayUtil.htmlFormat(title)
        mViewBinding.navHome.toolbar.tvHomeSubLabel.text = subTitle
    }

    /**
     * Adds eight rows in the order they appear here, which is also their order in the drawer. All
     * of them pass isAvailable true, so none shows the soon badge, and only logout overrides the
     * text color.
     */
    private fun loadMenuItems() {
        mViewBinding.llMenuLayout.apply {
            addView(
                addMenuItem(
                    R.drawable.ic_my_account,
                    getString(R.string.my_account),
                    "MENU_PROFILE",
                    -1,
                    true
                )
            )
            addView(
                addMenuItem(
                    R.drawable.ic_bude_wallet,
                    getString(R.string.bude_wallet),
                    "MENU_WALLET",
                    -1,
                    true
                )
            )
            addView(
                addMenuItem(
                    R.drawable.ic_my_rides_menu,
                    getString(R.string.my_rides),
                    "MENU_RIDE",
                    -1,
                    true
                )
            )

            addView(
                addMenuItem(
                    R.drawable.ic_how_to_ride_menu_icon,
                    getString(R.string.how_to_ride),
                    "MENU_H_RIDE",
                    -1,
                    true
                )
            )
            addView(
                addMenuItem(
                    R.drawable.ic_help_support_menu_icon,
                    getString(R.string.faqs),
                    "MENU_FAQ",
                    -1,
                    true
                )
            )

            addView(
                addMenuItem(
                    R.drawable.ic_menu_contact_support,
                    getString(R.string.contact_support),
                    "MENU_SUPPORT",
                    -1,
                    true
                )
            )
            addView(
                addMenuItem(
                    R.drawable.ic_invite_buddies_menu,
                    getString(R.string.invite_buddies),
                    "MENU_REFER",
                    -1,
                    true
                )
            )
            addView(
                addMenuItem(
                    R.drawable.ic_logout_menu_icon,
                    getString(R.string.logout),
                    "MENU_LOGOUT",
                    R.color.logout_color,
                    true
                )
            )
        }
    }

    /**
     * A textColor of -1 keeps the layout's text color; any other value is treated as a color
     * resource. A click first closes the drawer and then dispatches on the tag. For example,
     * MENU_WALLET opens the wallet with type 2 and MENU_REFER with type 5. A tag with no matching
     * branch only closes the drawer.
     */
    private fun addMenuItem(
        icon: Int,
        label: String,
        tag: String,
        textColor: Int,
        isAvailable: Boolean,
    ): View {
        val menuBinding = MenuItemLayoutBinding.inflate(layoutInflater)
        menuBinding.apply {
            val menuTitle = tvMenuItemTitle
            if (!isAvailable) {
                tvMenuItemSoon.visibility = View.VISIBLE
            }
            menuTitle.text = label
            menuBinding.ivMenuIcon.setBackgroundResource(icon)
            if (textColor != -1) {
                menuTitle.setTextColor(DisplayUtil.addColor(this@LTRHomeActivity, textColor))
            }
            root.setOnClickListener {
                mViewBinding.drawerLayout.closeDrawers()
                when (tag) {
                    "MENU_PROFILE" -> ProfileActivity.start(this@LTRHomeActivity, null)
                    "MENU_LOGOUT" -> performLogout()
                    "MENU_H_RIDE" -> callActivity(HowToRideActivity::class.java)
                    "MENU_FAQ", "MENU_SUPPORT" -> loadFaqScreen(tag)
                    "MENU_RIDE" -> callActivity(MyRidesActivity::class.java)
                    "MENU_WALLET" -> loadWalletActivity(2)
                    "MENU_REFER" -> loadWalletActivity(5)
                    "MENU_RIDE_TARIFF" -> loadWalletActivity(6)
                    "MENU_LTR" -> {
                        val bundle = Bundle()
                        bundle.putInt("POSITION", 0)
                        LTRActivity.start(this@LTRHomeActivity, bundle)
                    }
                    "MENU_REV_RIDE" -> {
                    }
                }
            }
        }
        return menuBinding.root
    }

    /**
     * Starts the screen 400 ms later, giving the drawer closed just before by the menu click time
     * to animate. The posted action is not cancelled if the activity finishes first.
     */
    fun callActivity(activityClass: Class<*>) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            startActivity(Intent(this@LTRHomeActivity, activityClass))
        }, 400)
    }

    /**
     * MENU_FAQ and MENU_SUPPORT both open the same screen, which tells them apart only by
     * SCREEN_TAG.
     */
    private fun loadFaqScreen(tag: String) {
        val bundle = Bundle()
        bundle.putString("SCREEN_TAG", tag)
        FAQActivity.start(this, bundle)
    }

    /**
     * Without permission, this asks for it and returns; the result handler calls back in here once
     * the permission is granted. With permission but GPS off, it only shows the dialog and does
     * not retry, so no fix is taken until this runs again.
     */
    @SuppressLint("MissingPermission")
    private fun loadLocation() {
        if (PermissionUtils.checkAccessFineLocationGranted(this)) {
            if (PermissionUtils.isLocationEnabled(this)) {
                setLocationListener()
            } else {
                PermissionUtils.showGPSNotEnabledDialog(this)
            }
        } else {
            PermissionUtils.askAccessFineLocationPermission(
                this,
                locationCode
            )
        }
    }

    /**
     * Tells the analytics helper about the logout, clears the tokens and wallet-balance flags,
     * resets user data, then opens AuthActivity with is_login true. The activity itself is not
     * finished here.
     */
    fun performLogout() {
        val moEngageAppHelper = MoEngageAppHelper()
        moEngageAppHelper.userLogout(this)
        AppPreferences.getInstance().apply {
            prefToken = ""
            refreshToken = ""
            minWalletBal = ""
            isMinBal = false
            resetUserData()
        }
        val bundle = Bundle()
        bundle.putBoolean("is_login", true)
        AuthActivity.start(this, bundle)
    }

    /**
     * lat and lng are added only when the fragment in home_container is a HomeFragment whose
     * currentLocation is set. Otherwise the bundle carries just flow_type and RIDE, and the
     * activity's own currentLocation is not used.
     */
    private fun loadWalletActivity(type: Int) {
        val bundle = Bundle()
        val fragment = supportFragmentManager.findFragmentById(R.id.home_container)
        var latLng: Location
        if (fragment is HomeFragment) {
            if (fragment.currentLocation != null) {
                latLng = fragment.currentLocation!!
                bundle.putDouble("lat", latLng.latitude)
                bundle.putDouble("lng", latLng.longitude)
            }
        }
        bundle.putString("flow_type", "WALLET")
        bundle.putInt("RIDE", type)
        WalletActivity.start(this, bundle)
    }

    /**
     * Checks run in order: an open drawer is closed first, then the eligible mode exits at once.
     * In the other mode, the first press shows a snackbar and arms the flag, and a second press
     * within 2000 ms finishes. After 2000 ms the flag resets and a single press only warns again.
     */
    override fun onBackPressed() {
        if (mViewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mViewBinding.drawerLayout.closeDrawers()
        } else {
            if (AppPreferences.getInstance().isRideEligible) {
                finish()
            } else {
                if (doubleBackToExitPressedOnce) {
                    finish()
                    return
                }
                doubleBackToExitPressedOnce = true
                UiHelper.snack(
                    mViewBinding.root,
                    getString(R.string.exit_msg)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedOnce = false
                }, 2000)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant under locationCode triggers a retry. A denial or an empty result leaves the
        // screen without location until loadLocation runs again.
        if (requestCode == locationCode && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            loadLocation()
        }
    }

    override fun onDestroy() {
        // Covers the case where no fix ever arrived; once a fix arrives, the callback has already
        // removed itself.
        activeLocationCallback?.let {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it)
        }
        activeLocationCallback = null
        super.onDestroy()
    }

    /**
     * Supplies the inflated layout binding to the base class.
     */
    override fun getViewBinding(): LtrHomeLayoutBinding = LtrHomeLayoutBinding.inflate(layoutInflater)

}
