/*
 * One discount: id, amount, coupon code, type and comments, all as nullable strings.
 */
package co.dormerex.ebike.ltr.models

data class LTRDiscountModel(
    val id: String?,
    val amount: String?,
    val couponCode: String?,
    val discountType: String?,
    val comments: String?,
)
