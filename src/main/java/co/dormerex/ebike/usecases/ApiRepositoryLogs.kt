/*
 * Sends a log entry to the remote data source with the stored token; the reply's data is typed
 * Any, so callers get no typed payload back.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LogModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.logsResponse(logModel: LogModel): Response<GenericResponse<Any>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.logs(prefToken, logModel)
}
