/*
 * Pairs an ltrRef with a duration, both held as nullable strings.
 */
package co.dormerex.ebike.ltr.models

data class LTRExtendPriceEstModel(
    val ltrRef: String?,
    val duration: String?
)
