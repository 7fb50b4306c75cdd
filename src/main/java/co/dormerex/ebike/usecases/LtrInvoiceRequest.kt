/*
 * Fetches the invoice for one LTR reference and returns it in the same LTRPriceModel shape that
 * the price estimates use.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRPriceModel
import co.dormerex.ebike.models.GenericResponse
import co.dormerex.ebike.preferences.AppPreferences
import retrofit2.Response

suspend fun ApiRepository.fetchLtrInvoice(
    ltrRef: String
): Response<GenericResponse<LTRPriceModel>> {
    return remoteDataSource.ltrInvoice(
        AppPreferences.getInstance().prefToken,
        ltrRef
    )
}
