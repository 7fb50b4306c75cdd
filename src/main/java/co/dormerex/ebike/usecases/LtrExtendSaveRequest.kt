/*
 * Passes an LTRExtendSaveModel as given to remoteDataSource.ltrExtendSave, after the token read
 * from AppPreferences on each call.
 */
package co.dormerex.ebike.usecases

import co.dormerex.ebike.ltr.models.LTRExtendSaveModel
import co.dormerex.ebike.preferences.AppPreferences

suspend fun ApiRepository.ltrExtendSaveRequest(model: LTRExtendSaveModel) = remoteDataSource.ltrExtendSave(AppPreferences.getInstance().prefToken, model)
