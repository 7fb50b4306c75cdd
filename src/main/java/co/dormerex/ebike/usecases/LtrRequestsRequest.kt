/*
 * Fetches LTR requests with only the stored token, returning a single LTRResponseModel rather than
 * a list.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.LTRResponseModel
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchLtrRequests():
        Response<GenericResponse<LTRResponseModel>> {
    return remoteDataSource.ltrRequests(
        AppPreferences.getInstance().prefToken
    )
}
