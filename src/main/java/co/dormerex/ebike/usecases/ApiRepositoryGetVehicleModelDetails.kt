/*
 * Requests one vehicle model's details from the remote data source, sending the token held in app
 * preferences.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRVehicleModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

/**
 * Takes a single model reference, unlike the vehicle details lookup that takes a list; callers
 * check the returned Response's status.
 */
suspend fun ApiRepository.getVehicleModelDetailsResponse(vehicleModelRef: String): Response<GenericResponse<LTRVehicleModel>> {
    val prefToken = AppPreferences.getInstance().prefToken
    return remoteDataSource.vehicleModelDetails(prefToken, vehicleModelRef)
}
