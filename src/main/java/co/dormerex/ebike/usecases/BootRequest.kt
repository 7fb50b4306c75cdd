/*
 * Calls remoteDataSource.boot with the saved token, the saved user reference ID and the given QR
 * code, reading both preferences afresh on every call.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.bootRequest(qrCode: String) = remoteDataSource.boot(AppPreferences.getInstance().prefToken, AppPreferences.getInstance().prefUserRefId ,qrCode)
