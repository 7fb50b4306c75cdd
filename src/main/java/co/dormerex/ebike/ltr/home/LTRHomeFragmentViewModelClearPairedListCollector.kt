/*
 * Forwards each result of the collected flow, unchanged, to the view model's _pairResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelClearPairedListCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Any>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Any>>) {
        // emit does no suspending work; it only sets the field, once per emitted item.
        viewModel._pairResponse.value = value
    }

}
