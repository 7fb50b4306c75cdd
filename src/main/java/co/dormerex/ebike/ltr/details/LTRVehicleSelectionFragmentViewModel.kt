/*
 * Fetches the vehicle list through ApiRepository and publishes each loading state to a LiveData
 * that the fragment observes. Loading is set first, and then every value the repository flow emits
 * is forwarded in order.
 */
package co.dormerex.ebike.ltr.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.usecases.ApiRepository
import co.dormerex.ebike.util.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.launch

class LTRVehicleSelectionFragmentViewModel @Inject constructor(private val apiRepository: ApiRepository) :
    ViewModel() {

    private val _ltrVehiclesResponse = MutableLiveData<NetworkResult<GenericResponse<List<LTRModel>>>>()
    val ltrVehiclesResponse: LiveData<NetworkResult<GenericResponse<List<LTRModel>>>> get() = _ltrVehiclesResponse

    /**
     * Each call launches a separate collection, so repeated calls can interleave their emissions.
     * viewModelScope runs on the main dispatcher, which the plain value setter requires.
     */
    fun getLTRVehicles() = viewModelScope.launch {
        _ltrVehiclesResponse.value = NetworkResult.Loading()
        apiRepository.getLTRVehicles().collect {
            _ltrVehiclesResponse.value = it
        }
    }
}
