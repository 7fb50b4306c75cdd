/*
 * Stores each LTRResponseModel result the collected flow emits in the view model's _ltrResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.LTRResponseModel
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetLtrRequestsCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<LTRResponseModel>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<LTRResponseModel>>) {
        // This line reaches the view model's field directly, so _ltrResponse has to stay
        // non-private for it to compile.
        viewModel._ltrResponse.value = value
    }
}
