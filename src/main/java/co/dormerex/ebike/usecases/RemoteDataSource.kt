/*
 * Wraps an injected ApiService so that LTR, vehicle, KYC, profile, log and issue calls go through
 * one injectable class. Each suspend method passes its arguments to one ApiService call and
 * returns the retrofit Response as it comes back. Only vehicleReboot and clearVehiclePairedList
 * change the argument order. There are no null checks, retries or error mapping, so HTTP error
 * codes and thrown exceptions reach the caller. No state is kept besides the service reference, so
 * the methods can be called in any order.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.api.ApiService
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
import javax.inject.Inject
import retrofit2.Response

class RemoteDataSource @Inject constructor(private val apiService: ApiService) {

    suspend fun ltrVehicles(
        token: String?,
        businessKey: String?
    ): Response<GenericResponse<List<LTRModel>>> {
        // Null token or businessKey values are passed on as they are, so ApiService decides how
        // they are handled.
        return apiService.ltrVehicles(token, businessKey)
    }

    suspend fun kycStatus(
        token: String?
    ): Response<GenericResponse<KycModel>> {
        // The KYC status is read through ApiService.keyStatus, so search for keyStatus rather than
        // kycStatus when tracing this call.
        return apiService.keyStatus(token)
    }

    suspend fun ltrVehicleKeys(
        token: String?,
        businessKey: String?,
        vehicleModelRef: String?
    ): Response<GenericResponse<LTRModel>> {
        // Unlike ltrVehicles, this returns one LTRModel for the given vehicleModelRef instead of a
        // list.
        return apiService.ltrVehicleKeys(token, businessKey, vehicleModelRef)
    }

    suspend fun warehouses(
        token: String?,
        businessKey: String?,
        vehicleRef: String?
    ): Response<GenericResponse<List<LTRWareHouseModel>>> {
        // Warehouses come from bikeWareHouses and are narrowed by vehicleRef as well as
        // businessKey.
        return apiService.bikeWareHouses(token, businessKey, vehicleRef)
    }

    suspend fun referralPriceDetails(
        token: String?,
        locationRef: String?
    ): Response<GenericResponse<List<ReferrerModel>>> {
        return apiService.referralPriceDetails(token, locationRef)
    }

    suspend fun ltrPriceEstimation(
        token: String?,
        ltrPriceEstModel: LTRPriceEstModel?
    ): Response<GenericResponse<LTRPriceModel>> {
        // ltrPriceEstimation, ltrInvoice and ltrExtendPriceEstimation all return an LTRPriceModel
        // body, so they can share the same price display code.
        return apiService.ltrPriceEstimation(token, ltrPriceEstModel)
    }

    suspend fun logs(
        token: String?,
        logModel: LogModel?
    ): Response<GenericResponse<Any>> {
        // Sent through sendLogs, and the body is typed Any, so callers get no typed result.
        return apiService.sendLogs(token, logModel)
    }

    suspend fun ltrInvoice(token: String?, ltrRef: String?): Response<GenericResponse<LTRPriceModel>> {
        return apiService.ltrInvoice(token, ltrRef)
    }

    suspend fun ltrExtendPriceEstimation(
        token: String?,
        ltrExtendPriceEstModel: LTRExtendPriceEstModel?
    ): Response<GenericResponse<LTRPriceModel>> {
        return apiService.ltrExtendPriceEstimation(token, ltrExtendPriceEstModel)
    }

    suspend fun ltrExtendSave(
        token: String?,
        ltrExtendSaveModel: LTRExtendSaveModel?
    ): Response<GenericResponse<String>> {
        // The extend save returns a String body, while ltrSave below returns a Map of strings, so
        // their results are read differently.
        return apiService.ltrExtendSave(token, ltrExtendSaveModel)
    }

    suspend fun ltrSave(
        token: String?,
        ltrSaveModel: LTRSaveModel?
    ): Response<GenericResponse<Map<String, String>>> {
        return apiService.ltrSave(token, ltrSaveModel)
    }

    suspend fun ltrRequests(token: String?): Response<GenericResponse<LTRResponseModel>> {
        return apiService.ltrRequests(token)
    }

    suspend fun profile(token: String?): Response<GenericResponse<ProfileModel>> {
        return apiService.profile(token)
    }

    suspend fun vehicleDetails(
        token: String?,
        vehicleRefs: List<String>?
    ): Response<GenericResponse<List<LTRVehicleDetailsModel>>> {
        return apiService.vehicleDetails(token, vehicleRefs)
    }

    suspend fun vehicleModelDetails(
        token: String?,
        vehicleModelRef: String?
    ): Response<GenericResponse<LTRVehicleModel>> {
        return apiService.vehicleModelDetails(token, vehicleModelRef)
    }

    suspend fun hooter(
        token: String?,
        vehicleRef: String?,
        qrCode: String?
    ): Response<GenericResponse<Any>> {
        return apiService.hooter(token, vehicleRef, qrCode)
    }

    suspend fun boot(
        token: String?,
        userRef: String?,
        qrCode: String?
    ): Response<GenericResponse<Any>> {
        return apiService.boot(token, userRef, qrCode)
    }

    suspend fun ltrExtendHistory(
        token: String?,
        ltrExtendHistoryRequest: LTRExtendHistoryRequest?
    ): Response<GenericResponse<List<LTRExtendModel>>> {
        return apiService.ltrExtendHistory(token, ltrExtendHistoryRequest)
    }

    suspend fun ltrVehicleStartAndStop(
        url: String?,
        token: String?,
        payload: Map<String, String>?
    ): Response<GenericResponse<Any>> {
        // The caller supplies the full request address as url, together with the token and
        // payload, so this class fixes no endpoint for start and stop.
        return apiService.ltrVehicleStartAndStop(url, token, payload)
    }

    suspend fun ltrKeyStartAndStop(
        url: String?,
        token: String?
    ): Response<GenericResponse<Any>> {
        return apiService.ltrKeyStartAndStop(url, token)
    }

    suspend fun ltrVehicleStatus(
        url: String?,
        token: String?
    ): Response<GenericResponse<Boolean>> {
        // The body is a Boolean status, and it is null when the response carries no body.
        return apiService.ltrVehicleStatus(url, token)
    }

    suspend fun vehicleReboot(
        token: String?,
        qrCode: String?
    ): Response<GenericResponse<Any>> {
        // ApiService.vehicleReboot takes qrCode before token, so the arguments are swapped here.
        // Keep both orders in step if either signature changes.
        return apiService.vehicleReboot(qrCode, token)
    }

    suspend fun submitIssue(
        token: String?,
        payload: Map<String, String>?
    ): Response<GenericResponse<Any>> {
        return apiService.submitIssue(token, payload)
    }

    suspend fun clearVehiclePairedList(
        token: String?,
        qrCode: String?
    ): Response<GenericResponse<Any>> {
        // The arguments are swapped here too, with qrCode first, to match
        // ApiService.clearVehiclePairedList.
        return apiService.clearVehiclePairedList(qrCode, token)
    }

    suspend fun ltrCancel(
        token: String?,
        ltrCancelRequest: LTRCancelRequest?
    ): Response<GenericResponse<Any>> {
        // Forwards to ltrRequestCancel, which is named differently from this method.
        return apiService.ltrRequestCancel(token, ltrCancelRequest)
    }
}
