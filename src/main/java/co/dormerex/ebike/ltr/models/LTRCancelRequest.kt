/*
 * Holds a reference, status, user type and comment for a cancellation, all nullable.
 */
package co.dormerex.ebike.ltr.models

data class LTRCancelRequest(
    val ref: String?,
    val status: String?,
    val userType: String?,
    val comment: String?
)
