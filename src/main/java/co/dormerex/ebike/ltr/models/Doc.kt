/*
 * One document record: id, reference, type, status and comments, all nullable.
 */
package co.dormerex.ebike.ltr.models

data class Doc(
    val comments: String?,
    val docRef: String?,
    val id: Int?,
    val status: String?,
    val type: String?
)
