/*
 * Takes no arguments, because both the token and the city reference come from AppPreferences at
 * call time.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.referralPriceDetailsRequest() = remoteDataSource.referralPriceDetails(AppPreferences.getInstance().prefToken, AppPreferences.getInstance().cityRef)
