/*
 * Holds the error JSON body's message texts and codes, each null when its key is absent.
 */
package co.dormerex.ebike.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "messages")
    val messages: List<String>?,
    @Json(name = "messageCodes")
    val messageCodes: List<String>?
)
