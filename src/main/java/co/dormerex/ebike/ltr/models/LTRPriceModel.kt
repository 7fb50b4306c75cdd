/*
 * Holds one price breakdown as nullable strings, plus nested discount and recurring lists, so any
 * amount may be missing or need parsing.
 */
package co.dormerex.ebike.ltr.models

/**
 * Equality compares all eighteen fields.
 */
data class LTRPriceModel(
    val baseFare: String?,
    val handlingCharges: String?,
    val ltrCharge: String?,
    val ltrPrice: String?,
    val subTotal: String?,
    val taxAmount: String?,
    val totalAmount: String?,
    val grandTotal: String?,
    val totalDiscount: String?,
    val taxPerc: String?,
    val gst: String?,
    val gstPercentage: String?,
    val duration: String?,
    val pricePerDay: String?,
    val securityDeposit: String?,
    val bookingAmount: String?,
    val discounts: List<LTRDiscountModel>?,
    val recurrings: List<LTRRecurringModel>?,
)
