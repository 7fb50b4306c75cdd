/*
 * Carries the values for saving an LTR request as one immutable value, with every property
 * nullable.
 */
package co.dormerex.ebike.ltr.models

/**
 * As a data class, equality, hashing and copy cover all nineteen properties; only recurringFreq
 * and reservationDays are integers, everything else is a string.
 */
data class LTRSaveModel (
    val requestRef:String?,
    val recurringFreq:Int?,
    val pickupLocationRef:String?,
    val ltrType:String?,
    val lat:String?,
    val lng:String?,
    val costEstimation:String?,
    val cityName:String?,
    val cityRef:String?,
    val businessRef:String?,
    val deliveryType:String?,
    val bookingAmount:String?,
    val vehModelId:String?,
    val deliveryDate:String?,
    val reservationDays:Int?,
    val pickUpType:String?,
    val address:String?,
    val ltrPaymentType:String?,
    val securityDeposit:String?
)
