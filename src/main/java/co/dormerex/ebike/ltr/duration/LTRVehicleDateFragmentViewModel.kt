/*
 * Holds an injected ApiRepository and adds no members of its own.
 */
package co.dormerex.ebike.ltr.duration

import androidx.lifecycle.ViewModel
import co.dormerex.ebike.usecases.ApiRepository
import javax.inject.Inject

class LTRVehicleDateFragmentViewModel @Inject
constructor(
    private val apiRepository: ApiRepository,
    ) : ViewModel() {
}
