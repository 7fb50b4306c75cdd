/*
 * Calls a key start or stop endpoint at a full URL the caller supplies, sending the token held in
 * app preferences.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.ltrKeyStartAndStopResponse(url: String): Response<GenericResponse<Any>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.ltrKeyStartAndStop(url, prefToken)
}
