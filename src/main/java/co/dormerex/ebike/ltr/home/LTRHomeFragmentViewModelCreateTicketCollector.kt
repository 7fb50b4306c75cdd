/*
 * Hands each NetworkResult emitted by the collected flow to the view model's _ticketResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelCreateTicketCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<Any>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<Any>>) {
        // The send-logs collector sets this same field.
        viewModel._ticketResponse.value = value
    }

}
