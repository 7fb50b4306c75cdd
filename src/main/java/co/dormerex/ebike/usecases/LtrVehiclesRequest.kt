/*
 * Lists LTR vehicles with the stored token and businessKey; unlike fetchLtrVehicleKeys, it sends
 * no model reference and gets back a list.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchLtrVehicles():
        Response<GenericResponse<List<LTRModel>>> {
    return remoteDataSource.ltrVehicles(
        AppPreferences.getInstance().prefToken,
        AppPreferences.getInstance().businessKey
    )
}
