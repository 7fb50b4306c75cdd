/*
 * Feeds each single LTRVehicleModel result from the collected flow into the view model's
 * _vehicleModelResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.LTRVehicleModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetVehicleModelDetailsCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<LTRVehicleModel>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<LTRVehicleModel>>) {
        // It is called once per flow element, on whatever coroutine runs the collect.
        viewModel._vehicleModelResponse.value = value
    }

}
