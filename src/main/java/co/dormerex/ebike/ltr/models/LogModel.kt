/*
 * Holds one event log entry, with its coordinates kept as strings.
 */
package co.dormerex.ebike.ltr.models

data class LogModel(
    val eventLogType: String?,
    val channel: String?,
    val riderRef: String?,
    val lat: String?,
    val lng: String?

)
