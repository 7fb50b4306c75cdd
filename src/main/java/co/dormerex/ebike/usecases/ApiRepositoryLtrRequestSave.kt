/*
 * Saves a request by sending the save model with the token from app preferences; the reply's data
 * comes back as a string-to-string map.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRSaveModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.ltrRequestSaveResponse(ltrSaveModel: LTRSaveModel): Response<GenericResponse<Map<String, String>>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.ltrSave(prefToken, ltrSaveModel)
}
