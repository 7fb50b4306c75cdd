/*
 * Hosts a navigation graph under a shared header. The header's back arrow, title, subtitle, colour
 * and icon can be changed through the public update and hide methods. onCreate finds the
 * NavHostFragment. Back presses then pop that host's stack until it is empty, and only then close
 * the activity.
 */
package co.dormerex.ebike.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrDetailsActivityLayoutBinding
import co.dormerex.ebike.ltr.models.LTRModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity<PaymentViewModel, LtrDetailsActivityLayoutBinding>() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so a caller must add "ltr_vehicle" itself for
         * getLtrModel to find it.
         */
        fun ltrDetailsIntent(context: Context): Intent {
            return Intent(context, PaymentActivity::class.java)
        }
    }

    override val mViewModel: PaymentViewModel by viewModels()
    /**
     * Stays null until onCreate, which is why onBackPressed uses safe calls on it.
     */
    private var navHostFragment: NavHostFragment? = null
    override fun getViewBinding(): LtrDetailsActivityLayoutBinding {
        return LtrDetailsActivityLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast throws if the fragment with this id is missing or is not a
        // NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.ltr_details_nav_host_fragment) as NavHostFragment
        // Sends the header arrow through the same back handling as the system back key.
        mViewBinding.ltrHeader.ivLtrBack.setOnClickListener { onBackPressed() }

    }

    /**
     * The colour argument is a resource id, which is resolved to a colour value before it is
     * applied.
     */
    fun updateHeaderBackground(color: Int) {
        mViewBinding.ltrHeader.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
    }

    fun updateBackIcon(backIcon: Int) {
        mViewBinding.ltrHeader.ivLtrBack.setBackgroundResource(backIcon)
    }

    fun updateHeaderLabel(title: String) {
        mViewBinding.ltrHeader.tvHeadLabel.text = title
    }

    fun updateSubLabel(subTitle: String) {
        mViewBinding.ltrHeader.tvSubLabel.text = subTitle
    }

    /**
     * GONE rather than INVISIBLE, so the hidden label takes no space in the header.
     */
    fun hideMainHeaderLabel(isHide: Boolean) {
        mViewBinding.ltrHeader.tvHeadLabel.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    fun hideSubLabel(isHide: Boolean) {
        mViewBinding.ltrHeader.tvSubLabel.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    /**
     * Returns null when the launching intent lacks the extra.
     */
    fun getLtrModel() = intent.getParcelableExtra<LTRModel>("ltr_vehicle")

    override fun onBackPressed() {
        // Close the activity once the nav host has no more fragments to pop
        val isEmpty = navHostFragment?.childFragmentManager?.backStackEntryCount == 0
        // With two entries on the child back stack, a press pops one. At zero, the activity
        // finishes. If navHostFragment is null, the comparison is false and the safe-call pop does
        // nothing.
        if (isEmpty) finish() else navHostFragment?.navController?.popBackStack()
    }
}
