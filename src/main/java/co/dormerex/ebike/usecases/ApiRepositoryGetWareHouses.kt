/*
 * Looks up warehouses for one vehicle reference, sending both the token and the business key held
 * in app preferences.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRWareHouseModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.getWareHousesResponse(vehicleRef: String): Response<GenericResponse<List<LTRWareHouseModel>>> {
    val prefToken = AppPreferences.getInstance().prefToken
    // Both values come from the same preferences instance and are read at call time, so later
    // changes to either are picked up.
    val businessKey = AppPreferences.getInstance().businessKey
    return remoteDataSource.warehouses(prefToken, businessKey, vehicleRef)
}
