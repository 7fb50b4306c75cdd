/*
 * Collects stateless UI helpers: snackbar and toast shortcuts, a colour for each LTR request
 * status, filling a payment title row, starting map navigation, and loading vector drawables,
 * tinted or as bitmaps. The tinted getDrawable and getBitmap build on the single-argument
 * getDrawable. updateDataViews uses setTextColorRes from UiHelperKt.
 */
package co.dormerex.ebike.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.dormerex.ebike.R
import co.dormerex.ebike.databinding.LtrPaymentTitleBinding
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

object UiHelper {

    /**
     * Does nothing for a null or empty message, so callers can pass server messages without
     * checking them first.
     */
    fun View.snack(message: String?, duration: Int = Snackbar.LENGTH_SHORT) {
        if (!message.isNullOrEmpty()) {
            Snackbar.make(this, message, duration).show()
        }
    }


    fun Context.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(this, message, duration).show()
        }
    }

    /**
     * Plain forms of the two extensions above, for UiHelper.snack(view, message) and
     * UiHelper.toast(context, message).
     */
    fun snack(view: View, message: String?) = view.snack(message)

    fun toast(context: Context, message: String?) = context.toast(message)

    /**
     * Returns a colour resource id, not a colour value. For example, "PAYMENT_DUE" gives
     * R.color.ltr_pending_color, while null or any unknown status gives R.color.colorBlack.
     * Matching is exact and case-sensitive.
     */
    fun ltrRequestStatusColors(status: String?): Int {
        return when (status) {
            "PENDING", "PAYMENT_DUE" -> {
                R.color.ltr_pending_color
            }
            "SUCCESS", "COMPLETED" -> {
                R.color.colorRecieveText
            }
            "CANCELLED" -> {
                R.color.error_text_color
            }
            else -> {
                R.color.colorBlack
            }
        }
    }

    fun isBusinessLtr(bookingId: String?): Boolean {
        // True only when bookingId starts with an uppercase 'B', so null gives false, and so does
        // "b12".
        return bookingId != null && bookingId.startsWith('B')
    }

    fun updateDataViews(
        ltrPaymentTitleBinding: LtrPaymentTitleBinding,
        label: String?,
        value: String?,
        color: Int = R.color.colorBlack
    ) {
        ltrPaymentTitleBinding.tvLabel.text = label
        ltrPaymentTitleBinding.tvValue.text = value
        // color is resolved as a resource id through setTextColorRes, so pass R.color values, not
        // ARGB ints.
        ltrPaymentTitleBinding.tvValue.setTextColorRes(color)
    }

    fun openGoogleMap(activity: Activity, lat: String, lng: String) {
        val coordinate = "$lat,$lng"
        // Gives a URI such as google.navigation:q=12.9,77.5&mode=w. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        val mapIntentUrl = String.format(Locale.ENGLISH, "google.navigation:q=$coordinate&mode=w")
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapIntentUrl))
        activity.startActivity(mapIntent)
    }

    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? {
        // May return null when the resource cannot be loaded as a vector drawable.
        return VectorDrawableCompat.create(context.resources, drawableResId, context.theme)
    }

    fun getDrawable(context: Context, @DrawableRes drawableResId: Int, @ColorInt colorFilter: Int): Drawable {
        // The !! throws when the single-argument overload returns null, so this overload only
        // works for resources that load as vector drawables.
        val drawable = getDrawable(context, drawableResId)!!
        drawable.setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    fun getBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable = getDrawable(context, drawableId)!!
        // The bitmap takes the drawable's intrinsic size, and setBounds then makes the drawable
        // fill the whole canvas.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
