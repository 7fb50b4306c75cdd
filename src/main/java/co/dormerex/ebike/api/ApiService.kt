/*
 * Declares the Retrofit HTTP endpoints for vehicle operations, LTR requests and their extensions,
 * rider profile and KYC, referral pricing, event logs and support queries. Every method suspends
 * and returns a Retrofit Response wrapping GenericResponse, so a non-2xx status comes back as a
 * value instead of an exception, and the call fits the lambda that BaseApiResponse.safeApiCall
 * takes. The token travels in the Authorization header on each call, and Retrofit omits that
 * header when the token is null. Fixed paths resolve against the Retrofit base URL, while the @Url
 * methods let the caller supply the whole target.
 */
package co.dormerex.ebike.api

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    /**
     * Both path values are percent-encoded into their segments. A null userRef or qrCode makes
     * Retrofit throw IllegalArgumentException before any request is sent, and safeApiCall turns
     * that into an Error.
     */
    @GET("bikes/vehicle/op/boot/{userRef}/{qrCode}")
    suspend fun boot(
        @Header("Authorization") token: String?,
        @Path("userRef") userRef: String?,
        @Path("qrCode") qrCode: String?,
    ): Response<GenericResponse<Any>>

    @GET("bikes/vehicle/op/hooter/{vehicleRef}/{qrCode}")
    suspend fun hooter(
        @Header("Authorization") token: String?,
        @Path("vehicleRef") vehicleRef: String?,
        @Path("qrCode") qrCode: String?
    ): Response<GenericResponse<Any>>

    @POST("customer/ltr-extended/all")
    suspend fun ltrExtendHistory(
        @Header("Authorization") token: String?,
        @Body ltrExtendHistoryRequest: LTRExtendHistoryRequest?,
    ): Response<GenericResponse<List<LTRExtendModel>>>

    @POST("customer/ltr-extended/price/quote")
    suspend fun ltrExtendPriceEstimation(
        @Header("Authorization") token: String?,
        @Body ltrExtendPriceEstModel: LTRExtendPriceEstModel?,
    ): Response<GenericResponse<LTRPriceModel>>

    @GET("bikes/vehicleModel/details/{vehicleModelRef}")
    suspend fun vehicleModelDetails(
        @Header("Authorization") token: String?,
        @Path("vehicleModelRef") vehicleModelRef: String?
    ): Response<GenericResponse<LTRVehicleModel>>

    /**
     * The list of refs is the whole request body, and the reply is a list of
     * LTRVehicleDetailsModel.
     */
    @POST("bikes/ltr/vehicle/findVehicleDetails")
    suspend fun vehicleDetails(
        @Header("Authorization") token: String?,
        @Body vehicleRefs: List<String>?
    ): Response<GenericResponse<List<LTRVehicleDetailsModel>>>

    @GET("customer/rider/v1/myaccount")
    suspend fun profile(
        @Header("Authorization") token: String?
    ): Response<GenericResponse<ProfileModel>>

    @GET("customer/kyc/get")
    suspend fun keyStatus(
        @Header("Authorization") token: String?
    ): Response<GenericResponse<KycModel>>

    @GET("customer/referral-pricing-config/{cityRef}")
    suspend fun referralPriceDetails(
        @Header("Authorization") token: String?,
        @Path("cityRef") cityRef: String?
    ): Response<GenericResponse<List<ReferrerModel>>>

    /**
     * The Kotlin parameter is named ltrRef, but Retrofit matches by the annotation, so its value
     * fills the {vehicleRef} segment.
     */
    @GET("customer/ltr/get/invoice/{vehicleRef}")
    suspend fun ltrInvoice(
        @Header("Authorization") token: String?,
        @Path("vehicleRef") ltrRef: String?
    ): Response<GenericResponse<LTRPriceModel>>

    @POST("customer/ltr-extended/save")
    suspend fun ltrExtendSave(
        @Header("Authorization") token: String?,
        @Body ltrExtendSaveModel: LTRExtendSaveModel?
    ): Response<GenericResponse<String>>

    @POST("customer/ltr/v2/mobile/price/quote")
    suspend fun ltrPriceEstimation(
        @Header("Authorization") token: String?,
        @Body ltrPriceEstModel: LTRPriceEstModel?,
    ): Response<GenericResponse<LTRPriceModel>>

    /**
     * PRE_PAID_LTR is a literal path segment rather than a parameter, so only businessKey and
     * vehicleRef vary.
     */
    @GET("bikes/pickup-location/find/{businessKey}/{vehicleRef}/PRE_PAID_LTR")
    suspend fun bikeWareHouses(
        @Header("Authorization") token: String?,
        @Path("businessKey") businessKey: String?,
        @Path("vehicleRef") vehicleRef: String?,
    ):Response<GenericResponse<List<LTRWareHouseModel>>>

    @POST("customer/ltr/v2/request/save")
    suspend fun ltrSave(
        @Header("Authorization") token: String?,
        @Body ltrSaveModel: LTRSaveModel?
    ): Response<GenericResponse<Map<String, String>>>

    @GET("customer/ltr/find/all")
    suspend fun ltrRequests(
        @Header("Authorization") token: String?,
    ): Response<GenericResponse<LTRResponseModel>>

    @PUT("customer/ltr/request/v2/update/status")
    suspend fun ltrRequestCancel(
        @Header("Authorization") token: String?,
        @Body ltrCancelRequest: LTRCancelRequest?
    ): Response<GenericResponse<Any>>

    /**
     * This uses the same literal PRE_PAID_LTR segment as bikeWareHouses and returns a list of
     * LTRModel for the business. ltrVehicleKeys below adds a vehicleModelRef segment and returns a
     * single one.
     */
    @GET("bikes/business-configuration/find/{businessKey}/PRE_PAID_LTR")
    suspend fun ltrVehicles(
        @Header("Authorization") token: String?,
        @Path("businessKey") businessKey: String?,
    ):Response<GenericResponse<List<LTRModel>>>


    @GET("bikes/business-configuration/find/{businessKey}/PRE_PAID_LTR/{vehicleModelRef}")
    suspend fun ltrVehicleKeys(
        @Header("Authorization") token: String?,
        @Path("businessKey") businessKey: String?,
        @Path("vehicleModelRef") vehicleModelRef: String?,
    ):Response<GenericResponse<LTRModel>>

    @POST
    suspend fun ltrKeyStartAndStop(
        @Url url:String?,
        @Header("Authorization") token: String?,
    ): Response<GenericResponse<Any>>

    @POST
    suspend fun ltrVehicleStartAndStop(
        @Url url:String?,
        @Header("Authorization") token: String?,
        @Body payload: Map<String, String>?
    ): Response<GenericResponse<Any>>

    /**
     * This is a GET to a caller-built URL, and the response body decodes into a GenericResponse
     * holding a Boolean.
     */
    @GET
    suspend fun ltrVehicleStatus(
        @Url url:String?,
        @Header("Authorization") token: String?,
    ): Response<GenericResponse<Boolean>>

    @POST("customer/events/log")
    suspend fun sendLogs(
        @Header("Authorization") token: String?,
        @Body logModel: LogModel?
    ): Response<GenericResponse<Any>>

    @POST("customer/query/create")
    suspend fun submitIssue(
        @Header("Authorization") token: String?,
        @Body payload: Map<String, String>?
    ): Response<GenericResponse<Any>>

    /**
     * Retrofit binds by annotation, not by position, so putting the path before the token here
     * changes nothing on the wire.
     */
    @POST("bikes/bp/vehicle/op/restart/iot/{qrCode}")
    suspend fun vehicleReboot(
        @Path("qrCode") vehicleQrCode: String?,
        @Header("Authorization") token: String?,
    ): Response<GenericResponse<Any>>


    @POST("bikes/bp/vehicle/op/clear/ble/devices/{qrCode}")
    suspend fun clearVehiclePairedList(
        @Path("qrCode") vehicleQrCode: String?,
        @Header("Authorization") token: String?
    ): Response<GenericResponse<Any>>

}
