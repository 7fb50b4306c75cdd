/*
 * Cancels a request by sending the cancel model with the token from app preferences; the reply's
 * data is typed Any, so nothing typed is returned.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRCancelRequest
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.ltrRequestCancelResponse(ltrCancelRequest: LTRCancelRequest): Response<GenericResponse<Any>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.ltrCancel(prefToken, ltrCancelRequest)
}
