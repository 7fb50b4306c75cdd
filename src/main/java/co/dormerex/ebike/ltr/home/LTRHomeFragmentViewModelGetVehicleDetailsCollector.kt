/*
 * Assigns each result carrying a list of LTRVehicleDetailsModel, as the collected flow emits it,
 * to the view model's _vehicleDetailsResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetVehicleDetailsCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<List<LTRVehicleDetailsModel>>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<List<LTRVehicleDetailsModel>>>) {
        // This is a separate field from _vehicleModelResponse, which takes a single
        // LTRVehicleModel.
        viewModel._vehicleDetailsResponse.value = value
    }

}
