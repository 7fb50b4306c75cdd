/*
 * Hosts a navigation graph and a shared header that the screens inside it restyle through the
 * public setters. onCreate finds the NavHostFragment and then uses the intent extras to jump to
 * the duration, details or request screen. Each jump clears vehicleSelectionFragment from the
 * stack. If neither extra is present, the graph's start screen stays. The header back arrow and
 * system back share one handler, which pops the stack or finishes the activity.
 */
package co.dormerex.ebike.ltr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrDetailsActivityLayoutBinding
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LTRDetailsActivity :
    Hilt_LTRDetailsActivity<LTRDetailsViewModel, LtrDetailsActivityLayoutBinding>() {

    /**
     * Hilt provides this ViewModel, scoped to the activity.
     */
    override val mViewModel: LTRDetailsViewModel by viewModels()
    override fun getViewBinding() = LtrDetailsActivityLayoutBinding.inflate(layoutInflater)


    /**
     * Stays null until onCreate looks it up.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Null unless the intent carries ltr_vehicle.
     */
    var ltrModel: LTRModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the container is missing or holds another fragment type.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.ltr_details_nav_host_fragment) as NavHostFragment

        // The header arrow routes through the same back handling as the system button.
        mViewBinding.ltrHeader.ivLtrBack.setOnClickListener {
            onBackPressed()
        }

        // When both extras are present, ltr_vehicle wins and LTR_TICKET is ignored.
        if (intent.hasExtra("ltr_vehicle")) {
            // The !! throws if the extra is present but null or not a parcelable.
            ltrModel = intent.getParcelableExtra("ltr_vehicle")!!

            val fragmentNavigator = navHostFragment?.navController
            // Inclusive popUpTo also removes vehicleSelectionFragment, so going back does not
            // return to it.
            val navActionExt =
                NavOptions.Builder().setPopUpTo(R.id.vehicleSelectionFragment, true).build()
            // The bundle stays empty; the vehicle is kept in ltrModel, not passed as arguments.
            val bundle = Bundle()
            fragmentNavigator?.navigate(
                if (intent.hasExtra("ltr_duration")) {
                    R.id.vehicle_duration
                } else {
                    R.id.vehicle_details
                }, bundle, navActionExt
            )
        } else if (intent.hasExtra("LTR_TICKET")) {
            val fragmentNavigator = navHostFragment?.navController
            val navActionExt =
                NavOptions.Builder().setPopUpTo(R.id.vehicleSelectionFragment, true).build()
            val bundle = Bundle()
            bundle.putBoolean("LTR_TICKET", true)
            fragmentNavigator?.navigate(
                R.id.vehicle_request, bundle, navActionExt
            )
        }
    }

    fun updateHeaderBackground(color: Int) {
        // color is a color resource id, which ContextCompat resolves to an ARGB value.
        mViewBinding.ltrHeader.root.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    fun updateBackIcon(backIcon: Int) {
        mViewBinding.ltrHeader.ivLtrBack.setBackgroundResource(backIcon)
    }

    fun updateHeaderLabel(title: String) {
        mViewBinding.ltrHeader.tvHeadLabel.text = DisplayUtil.htmlFormat(title)
    }

    fun updateSubLabel(subTitle: String) {
        mViewBinding.ltrHeader.tvSubLabel.text = subTitle
    }

    fun hideMainHeaderLabel(isHide: Boolean) {
        // GONE removes the view from layout entirely rather than just hiding it.
        mViewBinding.ltrHeader.tvHeadLabel.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    fun hideSubLabel(isHide: Boolean) {
        mViewBinding.ltrHeader.tvSubLabel.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    /**
     * Read from the intent on each access; null when no LTR_REF was supplied.
     */
    val ltrRef: String? get() = intent.getStringExtra("LTR_REF")

    override fun onBackPressed() {
        // A count of zero means only the first destination is showing, so back closes the
        // activity; otherwise it pops one screen.
        val isLastFragmentInNavController =
            navHostFragment?.childFragmentManager?.backStackEntryCount == 0

        if (isLastFragmentInNavController) {
            finish()
        } else {
            navHostFragment?.navController?.popBackStack()
        }
    }

    companion object {
        /**
         * Returns a bare intent; callers add the extras that onCreate reads.
         */
        fun ltrDetailsIntent(context: Context) =
            Intent(context, LTRDetailsActivity::class.java)
    }

}
