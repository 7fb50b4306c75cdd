/*
 * Exposes the extend-history result as read-only LiveData. getLTRExtendHistory first posts
 * Loading, then copies each NetworkResult from the repository flow into the same private
 * MutableLiveData. Observers read that MutableLiveData through ltrExtendHistoryResponse.
 */
package co.dormerex.ebike.ltr.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.dormerex.ebike.ltr.models.LTRExtendHistoryRequest
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.usecases.ApiRepository
import co.dormerex.ebike.util.NetworkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class LTRExtendDetailsFragmentViewModel @Inject constructor(private val apiRepository: ApiRepository) :
    ViewModel() {

    /**
     * LTRExtend Details Resopnse
     */
    private val _ltrExtendHistoryResponse = MutableLiveData<NetworkResult<GenericResponse<List<LTRExtendModel>>>>()
    val ltrExtendHistoryResponse: LiveData<NetworkResult<GenericResponse<List<LTRExtendModel>>>>
        get() = _ltrExtendHistoryResponse

    fun getLTRExtendHistory(ltrExtendHistoryRequest: LTRExtendHistoryRequest) = viewModelScope.launch {
        // Loading is set before collecting so observers see it first, and each later emission
        // replaces it. Each call starts its own coroutine in viewModelScope, which ends when the
        // ViewModel is cleared.
        _ltrExtendHistoryResponse.value = NetworkResult.Loading()
        apiRepository.getLTRExtendHistory(ltrExtendHistoryRequest).collect { value ->
            _ltrExtendHistoryResponse.value = value
        }
    }
}
