/*
 * Requests the price estimate for an LTR extension by forwarding the request model with the saved
 * token.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRExtendPriceEstModel
import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchExtendLtrPriceEstimation(
    ltrExtendPriceEstModel: LTRExtendPriceEstModel
): Response<GenericResponse<LTRPriceModel>> {
    // The response is returned as received, so callers must check its success and its possibly
    // null body.
    return remoteDataSource.ltrExtendPriceEstimation(
        AppPreferences.getInstance().prefToken,
        ltrExtendPriceEstModel
    )
}
