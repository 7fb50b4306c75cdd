/*
 * Sends each NetworkResult from the collected flow straight into the view model's
 * _vehicleItemResponse, with no filtering or mapping.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelCallHooterCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Any>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Any>>) {
        // The boot and both start-and-stop collectors write here too.
        viewModel._vehicleItemResponse.value = value
    }

}
