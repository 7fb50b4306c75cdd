/*
 * Relays each KycModel result from the collected flow into the view model's _kycResponse,
 * unchanged.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.KycModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetKycStatusCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<KycModel>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<KycModel>>) {
        // Every NetworkResult passes through alike, whatever its state, and nothing is filtered
        // here.
        viewModel._kycResponse.value = value
    }
}
