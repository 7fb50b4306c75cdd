/*
 * Writes each price result, typed as GenericResponse<LTRPriceModel>, from the collected flow into
 * the view model's _extendPriceResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetExtendLtrPriceCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<LTRPriceModel>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<LTRPriceModel>>) {
        // That field must accept NetworkResult<GenericResponse<LTRPriceModel>> for this assignment
        // to compile.
        viewModel._extendPriceResponse.value = value
    }

}
