/*
 * Holds an event name with referrer and referee amounts as strings.
 */
package co.dormerex.ebike.ltr.models

data class ReferrerModel(
    val event: String?,
    val referrerAmount: String?,
    val refereeAmount: String?
)
