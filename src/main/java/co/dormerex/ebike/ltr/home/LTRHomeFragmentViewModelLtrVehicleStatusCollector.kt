/*
 * Stores each Boolean-payload result from the collected flow in the view model's
 * _ltrStatusResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelLtrVehicleStatusCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Boolean>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Boolean>>) {
        // The Boolean is passed on inside the result and is not read here.
        viewModel._ltrStatusResponse.value = value
    }

}
