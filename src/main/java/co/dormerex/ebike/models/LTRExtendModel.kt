/*
 * Carries one extension request as seventeen nullable strings (references, dates, duration, costs,
 * discounts and statuses) and makes it Parcelable. createFromParcel reads the strings in the exact
 * order writeToParcel writes them. Any added, removed or reordered field must therefore be changed
 * in the constructor, the reader and the writer together. bookingId is the only var, so it can be
 * reassigned after construction.
 */
package co.dormerex.ebike.models

import android.os.Parcel
import android.os.Parcelable

data class LTRExtendModel(
 val cashDiscount:String?,
 val costEstimation:String?,
 val createdBy:String?,
 val createdOn:String?,
 val duration:String?,
 val endDate:String?,
 val ltrExtendedRef:String?,
 val ltrRef:String?,
 var bookingId:String?,
 val ltrType:String?,
 val otpDiscount:String?,
 val paymentStatus:String?,
 val requestStatus:String?,
 val paymentOn:String?,
 val remarks:String?,
 val startDate:String?,
 val type:String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LTRExtendModel> {
        /**
         * Each readString fills the next constructor parameter in declaration order, and a null
         * written by writeString reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = LTRExtendModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * Returns an array of nulls, which the framework uses when unparceling arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<LTRExtendModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cashDiscount)
        parcel.writeString(costEstimation)
        parcel.writeString(createdBy)
        parcel.writeString(createdOn)
        parcel.writeString(duration)
        parcel.writeString(endDate)
        parcel.writeString(ltrExtendedRef)
        parcel.writeString(ltrRef)
        parcel.writeString(bookingId)
        parcel.writeString(ltrType)
        parcel.writeString(otpDiscount)
        parcel.writeString(paymentStatus)
        parcel.writeString(requestStatus)
        parcel.writeString(paymentOn)
        parcel.writeString(remarks)
        parcel.writeString(startDate)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0;
    }

}
