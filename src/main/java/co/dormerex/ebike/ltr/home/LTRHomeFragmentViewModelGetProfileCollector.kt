/*
 * Mirrors each ProfileModel result from the collected flow into the view model's _profileResponse.
 */
package co.dormerex.ebike.ltr.home

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.ProfileModel
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LTRHomeFragmentViewModelGetProfileCollector(private val viewModel: LTRHomeFragmentViewModel) :
    FlowCollector<NetworkResult<GenericResponse<ProfileModel>>> {
    override suspend fun emit(value: NetworkResult<GenericResponse<ProfileModel>>) {
        // The view model is held for the collector's whole lifetime, since every emission needs
        // it.
        viewModel._profileResponse.value = value
    }

}
