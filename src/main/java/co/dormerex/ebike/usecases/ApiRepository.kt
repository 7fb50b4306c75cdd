/*
 * Wraps each remote request in a cold Kotlin Flow that emits one NetworkResult. Each public method
 * passes its arguments unchanged to one call inside safeApiCall, which comes from BaseApiResponse.
 * It emits whatever that call returns and moves the work onto Dispatchers.IO with flowOn. Nothing
 * runs until a caller collects the flow, and each new collection repeats the request. The methods
 * share no mutable state; the only field is the injected remoteDataSource.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.base.BaseApiResponse
import co.dormerex.ebike.ltr.models.KycModel
import co.dormerex.ebike.ltr.models.LTRCancelRequest
import co.dormerex.ebike.ltr.models.LTRExtendHistoryRequest
import co.dormerex.ebike.ltr.models.LTRExtendPriceEstModel
import co.dormerex.ebike.ltr.models.LTRExtendSaveModel
import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.ltr.models.LTRPriceEstModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.ltr.models.LTRSaveModel
import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel
import co.dormerex.ebike.ltr.models.LTRVehicleModel
import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import co.dormerex.ebike.ltr.models.LogModel
import co.dormerex.ebike.ltr.models.ReferrerModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.models.LTRResponseModel
import co.dormerex.ebike.models.ProfileModel
import co.dormerex.ebike.util.NetworkResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * remoteDataSource arrives through constructor injection and is internal, so code in the same
 * module can reach it directly, not only through these wrappers.
 */
class ApiRepository @Inject constructor(internal val remoteDataSource:RemoteDataSource
) : BaseApiResponse(){
    /**
     * Every method below follows this pattern. The flow builder runs its block when the flow is
     * collected and calls emit exactly once. flowOn(Dispatchers.IO) runs that block, and so the
     * request, on the IO dispatcher, while the collector stays on its own context.
     */
    suspend fun getLTRVehicles(): Flow<NetworkResult<GenericResponse<List<LTRModel>>>> = flow {
        emit(safeApiCall { fetchLtrVehicles()})
    }.flowOn(Dispatchers.IO)

    suspend fun getKycStatus(): Flow<NetworkResult<GenericResponse<KycModel>>> = flow {
        emit(safeApiCall { fetchKycStatus()})
    }.flowOn(Dispatchers.IO)

    /**
     * vehicleModelRef is forwarded as given, and an empty string is not rejected here.
     */
    suspend fun getLTRVehicleKeys(vehicleModelRef:String): Flow<NetworkResult<GenericResponse<LTRModel>>> = flow {
        emit(safeApiCall { fetchLtrVehicleKeys(vehicleModelRef)})
    }.flowOn(Dispatchers.IO)

    suspend fun getLTRRequests(): Flow<NetworkResult<GenericResponse<LTRResponseModel>>> = flow {
        emit(safeApiCall { fetchLtrRequests()})
    }.flowOn(Dispatchers.IO)

    suspend fun getWareHouses(vehicleRef:String): Flow<NetworkResult<GenericResponse<List<LTRWareHouseModel>>>> = flow {
        emit(safeApiCall { getWareHousesResponse(vehicleRef)})
    }.flowOn(Dispatchers.IO)

    suspend fun referralPriceDetails(): Flow<NetworkResult<GenericResponse<List<ReferrerModel>>>> = flow {
        emit(safeApiCall { referralPriceDetailsRequest()})
    }.flowOn(Dispatchers.IO)

    /**
     * The result type GenericResponse<LTRPriceModel> is the same one that getLtrInvoice and
     * getExtendLtrPriceEstimation return, so one consumer can handle all three.
     */
    suspend fun getLtrPriceEstimation(ltrPriceEstModel: LTRPriceEstModel): Flow<NetworkResult<GenericResponse<LTRPriceModel>>> = flow {
        emit(safeApiCall { fetchLtrPriceEstimation(ltrPriceEstModel)})
    }.flowOn(Dispatchers.IO)

    /**
     * The payload is typed Any, so a collector that reads it must cast it.
     */
    suspend fun logs(logModel: LogModel): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { logsResponse(logModel)})
    }.flowOn(Dispatchers.IO)

    suspend fun getLtrInvoice(ltrRef:String): Flow<NetworkResult<GenericResponse<LTRPriceModel>>> = flow {
        emit(safeApiCall { fetchLtrInvoice(ltrRef)})
    }.flowOn(Dispatchers.IO)

    suspend fun getExtendLtrPriceEstimation(ltrExtendPriceEstModel: LTRExtendPriceEstModel): Flow<NetworkResult<GenericResponse<LTRPriceModel>>> = flow {
        emit(safeApiCall { fetchExtendLtrPriceEstimation(ltrExtendPriceEstModel)})
    }.flowOn(Dispatchers.IO)

    suspend fun saveLtrExtend(ltrExtendSaveModel: LTRExtendSaveModel): Flow<NetworkResult<GenericResponse<String>>> = flow {
        emit(safeApiCall { ltrExtendSaveRequest(ltrExtendSaveModel)})
    }.flowOn(Dispatchers.IO)

    /**
     * The success payload here is a map of String to String, while saveLtrExtend yields a plain
     * String.
     */
    suspend fun ltrRequestSave(ltrSaveModel: LTRSaveModel): Flow<NetworkResult<GenericResponse<Map<String,String>>>> = flow {
        emit(safeApiCall { ltrRequestSaveResponse(ltrSaveModel)})
    }.flowOn(Dispatchers.IO)

    suspend fun getProfile(): Flow<NetworkResult<GenericResponse<ProfileModel>>> = flow {
        emit(safeApiCall { getProfileResponse()})
    }.flowOn(Dispatchers.IO)

    /**
     * All refs go into a single call, and an empty list is still sent rather than skipped.
     */
    suspend fun getVehicleDetails(vehicleRefs:List<String>): Flow<NetworkResult<GenericResponse<List<LTRVehicleDetailsModel>>>> = flow {
        emit(safeApiCall { getVehicleDetailsResponse(vehicleRefs)})
    }.flowOn(Dispatchers.IO)

    suspend fun getVehicleModelDetails(vehicleModelRef:String): Flow<NetworkResult<GenericResponse<LTRVehicleModel>>> = flow {
        emit(safeApiCall { getVehicleModelDetailsResponse(vehicleModelRef)})
    }.flowOn(Dispatchers.IO)

    /**
     * vehicleRef and qrCode are forwarded in that order.
     */
    suspend fun requestHooter(vehicleRef:String,qrCode:String): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { hooterRequest(vehicleRef,qrCode)})
    }.flowOn(Dispatchers.IO)

    suspend fun requestBoot(qrCode:String): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { bootRequest(qrCode)})
    }.flowOn(Dispatchers.IO)

    suspend fun getLTRExtendHistory(ltrExtendHistoryRequest: LTRExtendHistoryRequest): Flow<NetworkResult<GenericResponse<List<LTRExtendModel>>>> = flow {
        emit(safeApiCall { fetchLtrExtendHistory(ltrExtendHistoryRequest)})
    }.flowOn(Dispatchers.IO)

    /**
     * The caller supplies the url instead of this class fixing it, along with a String map
     * payload; ltrKeyStartAndStop and ltrVehicleStatus also take a caller-supplied url.
     */
    suspend fun ltrVehicleStartAndStop(url:String,payload:Map<String,String>): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { ltrVehicleStartAndStopResponse(url,payload)})
    }.flowOn(Dispatchers.IO)

    suspend fun ltrKeyStartAndStop(url:String): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { ltrKeyStartAndStopResponse(url)})
    }.flowOn(Dispatchers.IO)

    /**
     * Only this url-based call has a typed payload, a Boolean, while the others return Any.
     */
    suspend fun ltrVehicleStatus(url:String): Flow<NetworkResult<GenericResponse<Boolean>>> = flow {
        emit(safeApiCall { ltrVehicleStatusRequest(url)})
    }.flowOn(Dispatchers.IO)

    suspend fun clearVehiclePairedList(qrCode: String): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { fetchClearVehiclePairedList(qrCode)})
    }.flowOn(Dispatchers.IO)

    suspend fun vehicleReboot(qrCode: String): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { vehicleRebootRequest(qrCode)})
    }.flowOn(Dispatchers.IO)

    suspend fun submitIssue(payload: Map<String,String>): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { submitIssueRequest(payload)})
    }.flowOn(Dispatchers.IO)

    /**
     * The cancel request object is forwarded as is, and, as with the other Any-typed calls, a
     * successful result carries no typed payload.
     */
    suspend fun ltrRequestCancel(ltrCancelRequest: LTRCancelRequest): Flow<NetworkResult<GenericResponse<Any>>> = flow {
        emit(safeApiCall { ltrRequestCancelResponse(ltrCancelRequest)})
    }.flowOn(Dispatchers.IO)
}
