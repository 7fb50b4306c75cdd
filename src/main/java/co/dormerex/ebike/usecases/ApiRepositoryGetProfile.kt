/*
 * Fetches the profile from the repository's remote data source, reading the token from app
 * preferences on every call rather than keeping it.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.models.ProfileModel
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.getProfileResponse(): Response<GenericResponse<ProfileModel>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.profile(prefToken)
}
