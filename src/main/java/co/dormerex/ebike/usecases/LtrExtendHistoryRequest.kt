/*
 * Fetches the LTR extension history as a list, sending the request model together with the stored
 * token.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRExtendHistoryRequest
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.LTRExtendModel
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchLtrExtendHistory(
    ltrExtendHistoryRequest: LTRExtendHistoryRequest
): Response<GenericResponse<List<LTRExtendModel>>> {
    // The token and the model are separate arguments, and the response is returned without any
    // success check.
    return remoteDataSource.ltrExtendHistory(
        AppPreferences.getInstance().prefToken, ltrExtendHistoryRequest
    )
}
