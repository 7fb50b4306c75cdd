/*
 * Drives the long-term rental request screen by turning each user action into a call on
 * ApiRepository and republishing the results as LiveData. Every action method launches a coroutine
 * in viewModelScope, posts Loading, then forwards each NetworkResult the repository flow emits,
 * while the fragment observes the three read-only properties.
 */
package co.dormerex.ebike.ltr.duration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dormerex.ebike.ltr.models.LTRCancelRequest
import co.dormerex.ebike.ltr.models.LTRPriceEstModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.ltr.models.LTRSaveModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.usecases.ApiRepository
import co.dormerex.ebike.util.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LTRVehicleRequestFragmentViewModel @Inject constructor(
    private val apiRepository: ApiRepository
) : ViewModel() {
    /**
     * Both the price estimation call and the invoice call write here, so an observer cannot tell
     * from this stream alone which request produced a result.
     */
    private val _priceEstResponse = MutableLiveData<NetworkResult<GenericResponse<LTRPriceModel>>>()
    val priceEstResponse: LiveData<NetworkResult<GenericResponse<LTRPriceModel>>> get() = _priceEstResponse
    private val _ltrSaveResponse = MutableLiveData<NetworkResult<GenericResponse<Map<String, String>>>>()
    val ltrSaveResponse: LiveData<NetworkResult<GenericResponse<Map<String, String>>>> get() = _ltrSaveResponse
    private val _ltrCancelResponse = MutableLiveData<NetworkResult<GenericResponse<Any>>>()
    val ltrCancelResponse: LiveData<NetworkResult<GenericResponse<Any>>> get() = _ltrCancelResponse

    /**
     * Returns the launched Job. An earlier call that is still collecting is not cancelled, so
     * results from both reach the same LiveData in arrival order. Collection runs on
     * viewModelScope's main dispatcher, which is why a plain value assignment is used.
     */
    fun getLtrPriceEstimation(ltrPriceEstModel: LTRPriceEstModel) = viewModelScope.launch {
        _priceEstResponse.value = NetworkResult.Loading()
        apiRepository.getLtrPriceEstimation(ltrPriceEstModel).collect { values ->
            _priceEstResponse.value = values
        }
    }

    // The invoice result is published through the price estimation stream
    fun getLtrInvoice(ltrRef: String) = viewModelScope.launch {
        _priceEstResponse.value = NetworkResult.Loading()
        apiRepository.getLtrInvoice(ltrRef).collect { values ->
            _priceEstResponse.value = values
        }
    }

    /**
     * Follows the same Loading-then-forward pattern but publishes only to the save stream.
     */
    fun ltrRequestSave(ltrSaveModel: LTRSaveModel) = viewModelScope.launch {
        _ltrSaveResponse.value = NetworkResult.Loading()
        apiRepository.ltrRequestSave(ltrSaveModel).collect { values ->
            _ltrSaveResponse.value = values
        }
    }

    fun ltrCancel(ltrCancelRequest: LTRCancelRequest) = viewModelScope.launch {
        _ltrCancelResponse.value = NetworkResult.Loading()
        apiRepository.ltrRequestCancel(ltrCancelRequest).collect { values ->
            _ltrCancelResponse.value = values
        }
    }
}
