/*
 * Carries dlNumber and dlExpiryDate as nullable strings that are not checked for format.
 */
package co.dormerex.ebike.models

data class ProfileKycDataModel(
    val dlNumber: String?,
    val dlExpiryDate: String?
)
