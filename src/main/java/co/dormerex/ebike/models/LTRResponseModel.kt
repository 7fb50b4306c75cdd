/*
 * Holds ticket lists split into pending and delivered, and either list may be null.
 */
package co.dormerex.ebike.models

data class LTRResponseModel(
    val pendingRequests: List<LTRTicketsModel>?,
    val deliveredRequests: List<LTRTicketsModel>?
)
