/*
 * Runs a Retrofit call and folds every outcome into a NetworkResult. A successful response with a
 * body becomes Success. Anything else becomes Error, carrying either the first message from the
 * JSON error body or the exception text.
 */
package co.dormerex.ebike.base

import co.dormerex.ebike.util.NetworkResult
import com.squareup.moshi.Moshi
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseApiResponse {

    /**
     * Every Exception from the call or from parsing, except CancellationException, becomes
     * NetworkResult.Error, so this method itself throws only a CancellationException.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        lateinit var response: Response<T>
        try {
            response = apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
        try {
            if (response.isSuccessful) {
                response.body()?.let {
                    return NetworkResult.Success(it)
                }
            }
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(ErrorResponse::class.java)
            // The error body can only be read once
            val errorBody = response.errorBody()?.string()
            val errorResponse = if (errorBody != null) {
                jsonAdapter.fromJson(errorBody)
            } else null
            // An empty messages list makes get(0) throw, and the catch below turns that into an
            // Error with the exception's text.
            return error(errorResponse?.messages?.get(0).toString())

        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(errorMessage: String): NetworkResult<T> =
        NetworkResult.Error(errorMessage)

}
