/*
 * A ViewModel that turns repository Flow results into observable LiveData for the LTR home screen.
 * Each public method starts a coroutine in viewModelScope, usually writes NetworkResult.Loading to
 * its target holder first, then collects the repository flow and stores each emitted result. The
 * latest value replaces the earlier one, so observers see progress and then the final outcome.
 * Most holders are filled by exactly one method, but four vehicle commands share
 * _vehicleItemResponse. Nothing orders or guards concurrent calls, so repeated or overlapping
 * requests interleave their writes.
 */
package co.dormerex.ebike.ltr.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.dormerex.ebike.ltr.models.KycModel
import co.dormerex.ebike.ltr.models.LTRExtendPriceEstModel
import co.dormerex.ebike.ltr.models.LTRExtendSaveModel
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel
import co.dormerex.ebike.ltr.models.LTRVehicleModel
import co.dormerex.ebike.ltr.models.LogModel
import co.dormerex.ebike.ltr.models.ReferrerModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.LTRResponseModel
import co.dormerex.ebike.models.ProfileModel
import co.dormerex.ebike.usecases.ApiRepository
import co.dormerex.ebike.util.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Each request writes into its own internal MutableLiveData and is exposed read-only, so only this
 * class and the LTRHomeFragmentViewModel...Collector classes can post results. Every fetch returns
 * the Job from viewModelScope.launch, so callers may cancel it; all of them stop when the
 * ViewModel is cleared.
 */
class LTRHomeFragmentViewModel @Inject constructor(private val apiRepository: ApiRepository) :
    ViewModel() {
    internal val _ltrVehiclesResponse = MutableLiveData<NetworkResult<GenericResponse<List<LTRModel>>>>()
    val ltrVehiclesResponse: LiveData<NetworkResult<GenericResponse<List<LTRModel>>>>
        get() = _ltrVehiclesResponse

    /**
     * Filled only by getLTRVehicleKeys. It holds a single LTRModel and is separate from
     * _vehicleModelResponse, which holds an LTRVehicleModel from getVehicleModelDetails, so
     * observers must pick the right one.
     */
    internal val _ltrVehicleModelResponse = MutableLiveData<NetworkResult<GenericResponse<LTRModel>>>()
    val ltrVehicleModelResponse: LiveData<NetworkResult<GenericResponse<LTRModel>>>
        get() = _ltrVehicleModelResponse

    internal val _ltrResponse = MutableLiveData<NetworkResult<GenericResponse<LTRResponseModel>>>()
    val ltrResponse: LiveData<NetworkResult<GenericResponse<LTRResponseModel>>>
        get() = _ltrResponse

    internal val _referrerResponse = MutableLiveData<NetworkResult<GenericResponse<List<ReferrerModel>>>>()
    val referrerResponse: LiveData<NetworkResult<GenericResponse<List<ReferrerModel>>>>
        get() = _referrerResponse

    internal val _profileResponse = MutableLiveData<NetworkResult<GenericResponse<ProfileModel>>>()
    val profileResponse: LiveData<NetworkResult<GenericResponse<ProfileModel>>>
        get() = _profileResponse

    internal val _vehicleDetailsResponse =
        MutableLiveData<NetworkResult<GenericResponse<List<LTRVehicleDetailsModel>>>>()
    val vehicleDetailsResponse: LiveData<NetworkResult<GenericResponse<List<LTRVehicleDetailsModel>>>>
        get() = _vehicleDetailsResponse

    internal val _vehicleModelResponse = MutableLiveData<NetworkResult<GenericResponse<LTRVehicleModel>>>()
    val vehicleModelResponse: LiveData<NetworkResult<GenericResponse<LTRVehicleModel>>>
        get() = _vehicleModelResponse

    internal val _extendPriceResponse = MutableLiveData<NetworkResult<GenericResponse<LTRPriceModel>>>()
    val extendPriceResponse: LiveData<NetworkResult<GenericResponse<LTRPriceModel>>>
        get() = _extendPriceResponse

    internal val _extendSaveResponse = MutableLiveData<NetworkResult<GenericResponse<String>>>()
    val extendSaveResponse: LiveData<NetworkResult<GenericResponse<String>>>
        get() = _extendSaveResponse

    /**
     * Shared by callHooter, callBoot, ltrStartAndStop and ltrKeyStartAndStop. Its current value
     * belongs to whichever of these wrote last. For example, calling callBoot while callHooter is
     * in flight replaces the hooter result with a new Loading, and the two responses then arrive
     * in network order.
     */
    internal val _vehicleItemResponse = MutableLiveData<NetworkResult<GenericResponse<Any>>>()
    val vehicleItemResponse: LiveData<NetworkResult<GenericResponse<Any>>>
        get() = _vehicleItemResponse

    internal val _ltrStatusResponse = MutableLiveData<NetworkResult<GenericResponse<Boolean>>>()
    val ltrStatusResponse: LiveData<NetworkResult<GenericResponse<Boolean>>>
        get() = _ltrStatusResponse

    internal val _pairResponse = MutableLiveData<NetworkResult<GenericResponse<Any>>>()
    val pairResponse: LiveData<NetworkResult<GenericResponse<Any>>>
        get() = _pairResponse

    /**
     * Filled only by vehicleReboot; callBoot reports through _vehicleItemResponse instead.
     */
    internal val _bootResponse = MutableLiveData<NetworkResult<GenericResponse<Any>>>()
    val bootResponse: LiveData<NetworkResult<GenericResponse<Any>>>
        get() = _bootResponse

    internal val _kycResponse = MutableLiveData<NetworkResult<GenericResponse<KycModel>>>()
    val kycResponse: LiveData<NetworkResult<GenericResponse<KycModel>>>
        get() = _kycResponse

    internal val _ticketResponse = MutableLiveData<NetworkResult<GenericResponse<Any>>>()
    val ticketResponse: LiveData<NetworkResult<GenericResponse<Any>>>
        get() = _ticketResponse


    /**
     * viewModelScope dispatches on Dispatchers.Main.immediate, so when this is called from the
     * main thread the Loading assignment runs before launch returns. Flow collection keeps the
     * collector's context, so the later .value assignments also run on the main thread, as
     * setValue requires.
     */
    fun getLTRVehicles() = viewModelScope.launch {
        _ltrVehiclesResponse.value = NetworkResult.Loading()
        apiRepository.getLTRVehicles()
            .collect {
                _ltrVehiclesResponse.value = it

            }
    }

    fun getKycStatus() = viewModelScope.launch {
        _kycResponse.value = NetworkResult.Loading()
        apiRepository.getKycStatus()
            .collect {
                _kycResponse.value = it

            }
    }


    /**
     * The vehicleModelRef string is passed to the repository unchanged. The result lands in
     * _ltrVehicleModelResponse, not _vehicleModelResponse.
     */
    fun getLTRVehicleKeys(vehicleModelRef: String) = viewModelScope.launch {
        _ltrVehicleModelResponse.value = NetworkResult.Loading()
        apiRepository.getLTRVehicleKeys(vehicleModelRef)
            .collect {
                _ltrVehicleModelResponse.value = it

            }
    }

    fun getLTRRequests() = viewModelScope.launch {
        _ltrResponse.value = NetworkResult.Loading()
        apiRepository.getLTRRequests()
            .collect {
                _ltrResponse.value = it

            }
    }

    fun getProfile() = viewModelScope.launch {
        _profileResponse.value = NetworkResult.Loading()
        apiRepository.getProfile()
            .collect {
                _profileResponse.value = it

            }
    }

    /**
     * Fetched through referralPriceDetails, so the method name and the repository call differ; the
     * result is stored as a list of ReferrerModel.
     */
    fun getReferrerDetails() = viewModelScope.launch {
        _referrerResponse.value = NetworkResult.Loading()
        apiRepository.referralPriceDetails()
            .collect {
                _referrerResponse.value = it

            }
    }

    /**
     * The list of references is passed through as given; no check is made here for an empty list
     * or duplicates.
     */
    fun getVehicleDetails(vehicleRefs: List<String>) = viewModelScope.launch {
        _vehicleDetailsResponse.value = NetworkResult.Loading()
        apiRepository.getVehicleDetails(vehicleRefs)
            .collect {
                _vehicleDetailsResponse.value = it

            }
    }

    fun getVehicleModelDetails(vehicleModelRef: String) = viewModelScope.launch {
        _vehicleModelResponse.value = NetworkResult.Loading()
        apiRepository.getVehicleModelDetails(vehicleModelRef)
            .collect {
                _vehicleModelResponse.value = it

            }
    }

    /**
     * Publishes the estimate only. No state is kept that would tie a later saveExtendLtr call to
     * this estimate, so any ordering between the two is left to the caller.
     */
    fun getExtendLtrPrice(ltrExtendPriceEstModel: LTRExtendPriceEstModel) = viewModelScope.launch {
        _extendPriceResponse.value = NetworkResult.Loading()
        apiRepository.getExtendLtrPriceEstimation(ltrExtendPriceEstModel)
            .collect {
                _extendPriceResponse.value = it

            }
    }

    fun saveExtendLtr(ltrExtendSaveModel: LTRExtendSaveModel) = viewModelScope.launch {
        _extendSaveResponse.value = NetworkResult.Loading()
        apiRepository.saveLtrExtend(ltrExtendSaveModel)
            .collect {
                _extendSaveResponse.value = it

            }
    }

    /**
     * Both the vehicle reference and the QR code go to the repository. Results share
     * _vehicleItemResponse with the other vehicle commands.
     */
    fun callHooter(vehicleRef: String, qrCode: String) = viewModelScope.launch {
        _vehicleItemResponse.value = NetworkResult.Loading()
        apiRepository.requestHooter(vehicleRef, qrCode)
            .collect {
                _vehicleItemResponse.value = it

            }
    }

    fun callBoot(qrCode: String) = viewModelScope.launch {
        _vehicleItemResponse.value = NetworkResult.Loading()
        apiRepository.requestBoot(qrCode)
            .collect {
                _vehicleItemResponse.value = it

            }
    }

    /**
     * The url and payload map are forwarded unchanged, so the caller chooses the endpoint and the
     * keys. The outcome goes to the shared _vehicleItemResponse.
     */
    fun ltrStartAndStop(url: String, payload: Map<String, String>) = viewModelScope.launch {
        _vehicleItemResponse.value = NetworkResult.Loading()
        apiRepository.ltrVehicleStartAndStop(url, payload)
            .collect {
                _vehicleItemResponse.value = it

            }
    }
    /**
     * Unlike the command methods, the status is kept in its own Boolean-typed holder, so polling
     * it does not overwrite command results.
     */
    fun ltrVehicleStatus(url: String) = viewModelScope.launch {
        _ltrStatusResponse.value = NetworkResult.Loading()
        apiRepository.ltrVehicleStatus(url)
            .collect {
                _ltrStatusResponse.value = it

            }
    }

    /**
     * Takes only a url and, like ltrStartAndStop, reports through the shared _vehicleItemResponse.
     */
    fun ltrKeyStartAndStop(url: String) = viewModelScope.launch {
        _vehicleItemResponse.value = NetworkResult.Loading()
        apiRepository.ltrKeyStartAndStop(url)
            .collect {
                _vehicleItemResponse.value = it

            }
    }

    /**
     * Results go to _pairResponse, which no other method writes.
     */
    fun clearPairedList(qrCode: String) = viewModelScope.launch {
        _pairResponse.value = NetworkResult.Loading()
        apiRepository.clearVehiclePairedList(qrCode)
            .collect {
                _pairResponse.value = it

            }
    }

    /**
     * No Loading is posted here. _ticketResponse therefore keeps the previous ticket's result
     * until the first new emission, and observers get no in-progress state.
     */
    fun createTicket(items: Map<String, String>) = viewModelScope.launch {
        apiRepository.submitIssue(items)
            .collect {
                _ticketResponse.value = it

            }
    }

    /**
     * Returns Unit rather than the Job, so callers cannot cancel or await it. The empty collect
     * runs the flow to completion and discards every emitted result, so success or failure is
     * never published.
     */
    fun sendLogs(logModel: LogModel) {
        viewModelScope.launch {
            apiRepository.logs(logModel)
                .collect {
                }
        }

    }


    /**
     * Writes to _bootResponse rather than _vehicleItemResponse. An observer of callBoot results
     * therefore does not see reboot outcomes, and the reverse is also true.
     */
    fun vehicleReboot(qrCode: String) = viewModelScope.launch {
        _bootResponse.value = NetworkResult.Loading()
        apiRepository.vehicleReboot(qrCode)
            .collect {
                _bootResponse.value = it

            }
    }
}
