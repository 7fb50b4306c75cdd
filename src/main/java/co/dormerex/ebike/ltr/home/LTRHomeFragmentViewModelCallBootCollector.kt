/*
 * Assigns every result the collected flow emits to the view model's _vehicleItemResponse,
 * unchanged.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelCallBootCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Any>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Any>>) {
        // The hooter and both start-and-stop collectors also write this field, so results from
        // these calls can't be told apart by the field alone.
        viewModel._vehicleItemResponse.value = value
    }

}
