/*
 * Groups two string maps with selfieUrl, and any of the three may be null.
 */
package co.dormerex.ebike.models

data class ProfileKycModel(
    val adharDetails: Map<String, String>?,
    val dlDetails: Map<String, String>?,
    val selfieUrl: String?
)
