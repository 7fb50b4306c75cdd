/*
 * Loads the warehouses for one vehicle reference and publishes each state to the view:
 * getWareHouses posts Loading, then copies every emission of the repository flow into the private
 * holder that wareHouseResponse exposes read-only.
 */
package co.dormerex.ebike.ltr.duration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.usecases.ApiRepository
import co.dormerex.ebike.util.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class LTRVehicleDurationFragmentViewModel @Inject constructor(private val apiRepository: ApiRepository): ViewModel() {

    private val _wareHouseResponse = MutableLiveData<NetworkResult<GenericResponse<List<LTRWareHouseModel>>>>()
    val wareHouseResponse: LiveData<NetworkResult<GenericResponse<List<LTRWareHouseModel>>>> get() = _wareHouseResponse

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared; overlapping calls both write to the same LiveData.
     */
    fun getWareHouses(
        vehicleRef: String
    ) = viewModelScope.launch {
        _wareHouseResponse.value = NetworkResult.Loading()
        apiRepository.getWareHouses(vehicleRef).collect { values ->
            _wareHouseResponse.value = values
        }
    }

}
