/*
 * Calls remoteDataSource.hooter with the saved token, then the vehicle reference and QR code in
 * that order.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.hooterRequest(vehicleRef: String, qrCode: String) = remoteDataSource.hooter(AppPreferences.getInstance().prefToken, vehicleRef, qrCode)
