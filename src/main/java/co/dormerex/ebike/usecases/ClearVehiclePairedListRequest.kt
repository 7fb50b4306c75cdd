/*
 * Sends a QR code with the stored token to clear a vehicle's paired list and returns the response
 * unchanged.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchClearVehiclePairedList(
    qrCode: String
): Response<GenericResponse<Any>> {
    return remoteDataSource.clearVehiclePairedList(
        AppPreferences.getInstance().prefToken,
        qrCode,
    )
}
