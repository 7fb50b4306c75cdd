/*
 * Requests an LTR price estimate for the given model, sending the token stored in preferences.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRPriceEstModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchLtrPriceEstimation(
    ltrPriceEstModel: LTRPriceEstModel
): Response<GenericResponse<LTRPriceModel>> {
    // The Response is passed back untouched, so callers must check its status and body.
    return remoteDataSource.ltrPriceEstimation(
        AppPreferences.getInstance().prefToken,
        ltrPriceEstModel
    )
}
