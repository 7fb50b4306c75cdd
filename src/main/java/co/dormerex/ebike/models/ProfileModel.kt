/*
 * Bundles profile fields and nests ProfileKycDataModel and ProfileKycModel; every field is
 * nullable.
 */
package co.dormerex.ebike.models

data class ProfileModel(
    val userRef: String?,
    val firstName: String?,
    val lastName: String?,
    val mobileNumber: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val referralCode: String?,
    val status: String?,
    val riderGroupName: String?,
    val gender: String?,
    val dob: String?,
    val riderDataDTO: ProfileKycDataModel?,
    val kycDetailsDTO: ProfileKycModel?
)
