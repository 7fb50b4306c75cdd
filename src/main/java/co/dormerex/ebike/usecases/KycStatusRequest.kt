/*
 * Fetches the KYC status with only the stored token, which is read from preferences again on every
 * call.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.KycModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchKycStatus():
        Response<GenericResponse<KycModel>> {
    return remoteDataSource.kycStatus(
        AppPreferences.getInstance().prefToken
    )
}
