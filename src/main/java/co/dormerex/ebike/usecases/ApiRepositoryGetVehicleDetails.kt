/*
 * Requests details for several vehicles at once from the remote data source, sending the token
 * held in app preferences.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

/**
 * The list of references is passed through unchanged, and the raw Retrofit Response is returned,
 * so callers must check its status themselves.
 */
suspend fun ApiRepository.getVehicleDetailsResponse(vehicleRefs: List<String>): Response<GenericResponse<List<LTRVehicleDetailsModel>>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.vehicleDetails(prefToken, vehicleRefs)
}
