/*
 * Sets the view model's _ltrVehiclesResponse to each result emitted by the collected flow, whose
 * payload is a list of LTRModel.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetLtrVehiclesCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<List<LTRModel>>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<List<LTRModel>>>) {
        // An empty list is stored like any other.
        viewModel._ltrVehiclesResponse.value = value
    }
}
