/*
 * Shows and hides one loading dialog, built once in init from R.layout.dialog_loader. Both show
 * and dismiss check isShowing first, so repeated calls do nothing.
 */
package co.dormerex.ebike.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import co.dormerex.ebike.R

class CustomProgressLoader constructor(context: Context) {

    private var progressDialog: AlertDialog.Builder =
        AlertDialog.Builder(context, R.style.CustomDialog)
    private var alertDialog: AlertDialog

    init {
        progressDialog.setView(LayoutInflater.from(context).inflate(R.layout.dialog_loader, null))
        // Back presses and outside taps cannot close the loader, so only dismissProgressLoader
        // closes it.
        progressDialog.setCancelable(false)
        alertDialog = progressDialog.create()
    }

    fun isShowing(): Boolean {
        return alertDialog.isShowing
    }

    fun showProgressLoader() {
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    fun dismissProgressLoader() {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }
}
