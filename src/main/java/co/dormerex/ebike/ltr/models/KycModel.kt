/*
 * Groups a nullable list of Doc records with an overall nullable status.
 */
package co.dormerex.ebike.ltr.models

data class KycModel(
    val docs: List<Doc>?,
    val status: String?
)
