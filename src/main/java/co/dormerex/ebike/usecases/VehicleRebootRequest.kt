/*
 * Calls remoteDataSource.vehicleReboot with the saved token and the QR code, but unlike
 * bootRequest sends no user reference.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.vehicleRebootRequest(qrCode: String) = remoteDataSource.vehicleReboot(AppPreferences.getInstance().prefToken, qrCode)
