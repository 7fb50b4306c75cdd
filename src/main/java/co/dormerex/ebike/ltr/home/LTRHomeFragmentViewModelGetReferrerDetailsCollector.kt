/*
 * Routes each result carrying a list of ReferrerModel from the collected flow into the view
 * model's _referrerResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.ReferrerModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetReferrerDetailsCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<List<ReferrerModel>>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<List<ReferrerModel>>>) {
        // Nothing is checked or transformed before the assignment.
        viewModel._referrerResponse.value = value
    }

}
