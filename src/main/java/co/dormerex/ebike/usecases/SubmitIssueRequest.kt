/*
 * Passes the caller's string-to-string map to remoteDataSource.submitIssue along with the saved
 * token.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.submitIssueRequest(payload: Map<String, String>) = remoteDataSource.submitIssue(AppPreferences.getInstance().prefToken, payload)
