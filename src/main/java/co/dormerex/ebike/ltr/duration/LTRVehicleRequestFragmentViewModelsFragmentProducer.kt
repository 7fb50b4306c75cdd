/*
 * Returns the fragment it was built with on every call, as a function object.
 */
package co.dormerex.ebike.ltr.duration

import androidx.fragment.app.Fragment

class LTRVehicleRequestFragmentViewModelsFragmentProducer(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment

}
