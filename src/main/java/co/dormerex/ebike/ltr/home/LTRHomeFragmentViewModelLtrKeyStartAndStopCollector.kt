/*
 * Assigns each result from the collected flow to the view model's _vehicleItemResponse, unchanged.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelLtrKeyStartAndStopCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Any>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Any>>) {
        // This is the same field the boot, hooter and start-and-stop collectors write.
        viewModel._vehicleItemResponse.value = value
    }

}
