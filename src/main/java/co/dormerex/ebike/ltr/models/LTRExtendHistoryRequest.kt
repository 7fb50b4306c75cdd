/*
 * Pairs an ltrRef with lists of type and requestStatus strings, all nullable.
 */
package co.dormerex.ebike.ltr.models

data class LTRExtendHistoryRequest(
    val ltrRef: String?,
    val type: List<String>?,
    val requestStatus:List<String>?

)
