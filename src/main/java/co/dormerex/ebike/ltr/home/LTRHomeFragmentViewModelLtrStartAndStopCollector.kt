/*
 * Pushes each NetworkResult emitted by the collected flow into the view model's
 * _vehicleItemResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelLtrStartAndStopCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Any>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Any>>) {
        // This target is shared with three sibling collectors in this package.
        viewModel._vehicleItemResponse.value = value
    }

}
