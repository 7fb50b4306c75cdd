/*
 * Groups the inputs for a long-term rental price estimate, such as user, vehicle model, city,
 * delivery date, durations and payment type. Every field is nullable with no default, so callers
 * must pass each one.
 */
package co.dormerex.ebike.ltr.models

data class LTRPriceEstModel(val userRef: String?,
                            val vehModelId: String?,
                            val recurringFreq: Int?,
                            val rentalType: String?,
                            val deliveryDate: String?,
                            val reservationDuration: Int?,
                            val maxAllowedDuration: Int?,
                            val cityRef: String?,
                            val ltrPaymentType: String?,
                            val cityName: String?
)
