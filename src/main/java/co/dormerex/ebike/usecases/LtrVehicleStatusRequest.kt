/*
 * Calls remoteDataSource.ltrVehicleStatus with the caller's URL first and the saved token second.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.ltrVehicleStatusRequest(url: String) = remoteDataSource.ltrVehicleStatus(url, AppPreferences.getInstance().prefToken)
