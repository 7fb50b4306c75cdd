/*
 * Puts each single-LTRModel result from the collected flow into the view model's
 * _ltrVehicleModelResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetLtrVehicleKeysCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<LTRModel>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<LTRModel>>) {
        // The vehicles collector takes a list of LTRModel and writes _ltrVehiclesResponse instead.
        viewModel._ltrVehicleModelResponse.value = value
    }

}
