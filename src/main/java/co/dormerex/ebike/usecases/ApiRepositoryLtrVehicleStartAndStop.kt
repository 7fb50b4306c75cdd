/*
 * Calls a vehicle start or stop endpoint at a caller-given URL, sending the stored token and a
 * string map as the payload.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.ltrVehicleStartAndStopResponse(url: String, payload: Map<String, String>): Response<GenericResponse<Any>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.ltrVehicleStartAndStop(url, prefToken, payload)
}
