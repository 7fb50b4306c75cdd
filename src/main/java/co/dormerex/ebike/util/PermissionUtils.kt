/*
 * Gathers the checks and prompts a screen needs before it can read location: whether fine location
 * is granted, whether any provider is switched on, a permission request whose answer goes back to
 * the activity, and a dialog that leads to the system location settings. The object keeps no
 * state, so its calls can be made in any order.
 */
package co.dormerex.ebike.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.dormerex.ebike.R

object PermissionUtils {

    /**
     * Only the fine permission counts here, so a user who grants just coarse location from the
     * request below still gets false.
     */
    fun checkAccessFineLocationGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * True when either the GPS or the network provider is on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * OK opens the system location settings; cancel just closes the dialog.
     */
    fun showGPSNotEnabledDialog(context: Context) {
        // Not cancelable, so back and touches outside cannot dismiss it; the user has to pick one
        // of the two buttons.
        AlertDialog.Builder(context)
            .setTitle(R.string.location_permission_title)
            .setMessage(R.string.location_permission_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The answer arrives in the activity's onRequestPermissionsResult with requestId.
     */
    fun askAccessFineLocationPermission(activity: Activity, requestId: Int) {
        // Fine and coarse are asked for together under one requestId, and the result callback
        // lists an outcome for each of the two.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestId
        )
    }
}
