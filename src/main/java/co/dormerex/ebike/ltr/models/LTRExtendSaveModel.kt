/*
 * Holds ltrRef, duration, remarks, costEstimation and otpDiscount, each as a nullable string.
 */
package co.dormerex.ebike.ltr.models

data class LTRExtendSaveModel(
    val ltrRef: String?,
    val duration: String?,
    val remarks: String?,
    val costEstimation: String?,
    val otpDiscount: String?
)
