/*
 * Holds an injected ApiRepository for the vehicle details screen but declares no state or methods.
 */
package co.dormerex.ebike.ltr.details

import androidx.lifecycle.ViewModel
import co.dormerex.ebike.usecases.ApiRepository
import javax.inject.Inject

class LTRVehicleDetailsFragmentViewModel @Inject constructor(private val apiRepository: ApiRepository) : ViewModel() {

}
