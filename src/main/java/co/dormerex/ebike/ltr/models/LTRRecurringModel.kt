/*
 * Holds one cost for a date range, all as nullable strings.
 */
package co.dormerex.ebike.ltr.models

data class LTRRecurringModel(
    val fromDate: String?,
    val toDate: String?,
    val cost: String?,
)
