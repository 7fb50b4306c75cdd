/*
 * Writes each String-payload result of the collected flow to the view model's _extendSaveResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelSaveExtendLtrCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<String>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<String>>) {
        // This field is separate from _extendPriceResponse, which the price collector sets.
        viewModel._extendSaveResponse.value = value
    }

}
