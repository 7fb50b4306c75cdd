/*
 * Fetches LTR vehicle keys for one vehicle model reference.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchLtrVehicleKeys(
    vehicleModelRef: String
): Response<GenericResponse<LTRModel>> {

    // The token and businessKey are both read from the preferences singleton at call time, ahead
    // of the model reference.
    return remoteDataSource.ltrVehicleKeys(
        AppPreferences.getInstance().prefToken,
        AppPreferences.getInstance().businessKey, vehicleModelRef
    )
}
