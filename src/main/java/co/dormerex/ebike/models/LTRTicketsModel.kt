/*
 * Carries a long-term rental ticket's booking, payment, schedule and vehicle data between Android
 * components by flattening it into a Parcel and rebuilding it. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order. Both must therefore change together, or every later field is
 * misread. Strings go straight through writeString. Boolean, Int, Long and Double values, the
 * extension list and the two nested vehicle objects each use a flag followed by the value.
 */
package co.dormerex.ebike.models

import android.os.Parcel
import android.os.Parcelable
import co.dormerex.ebike.ltr.models.LTRVehicleDetailsModel
import co.dormerex.ebike.ltr.models.LTRVehicleModel

/**
 * Because this is a data class, equality and copy cover every constructor property.
 * ltrVehicleDetails and ltrVehicleModel are var, so they can be replaced after the ticket is
 * built.
 */
data class LTRTicketsModel(
    val address: String?,
    val bookingAmount: String?,
    val bookingId: String?,
    val costEstimation: String?,
    val createdTime: String?,
    val deliveredOn: String?,
    val deliveryEstTime: String?,
    val duration: String?,
    val expired: Boolean?,
    val extended: Boolean?,
    val lat: String?,
    val lng: String?,
    val ltrPaymentType: String?,
    val ltrRef: String?,
    val ltrType: String?,
    val paidAmount: String?,
    val paymentChannel: String?,
    val pickupLocationRef: String?,
    val pickupScheduledOn: String?,
    val qrCode: String?,
    val recurringEndOn: String?,
    val recurringFreq: Int?,
    val remainingAmount: String?,
    val remainingDuration: Long?,
    val requestStatus: String?,
    val requestedTime: String?,
    val scheduledLTREndOn: String?,
    val securityDeposit: Double?,
    val vehModelName: String?,
    val vehModelRef: String?,
    val extendedLtrs: List<LTRExtendModel>?,
    var ltrVehicleDetails: LTRVehicleDetailsModel?,
    var ltrVehicleModel: LTRVehicleModel?,
    val vehicleRef: String?
) : Parcelable {
    // Each nullable non-string value is preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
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
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else {
            // The size is read only after the presence flag is 1. An empty list is written as 1
            // then 0, so it comes back as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<LTRExtendModel>(size).apply {
                repeat(size) {
                    // Each element consumes exactly what LTRExtendModel.writeToParcel wrote
                    // inline. If the two disagree, the vehicle flags and vehicleRef that follow
                    // are read from the wrong position.
                    add(LTRExtendModel.CREATOR.createFromParcel(parcel))
                }
            }
        } },
        parcel.readInt().let { if (it == 0) null else LTRVehicleDetailsModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else LTRVehicleModel.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(bookingAmount)
        parcel.writeString(bookingId)
        parcel.writeString(costEstimation)
        parcel.writeString(createdTime)
        parcel.writeString(deliveredOn)
        parcel.writeString(deliveryEstTime)
        parcel.writeString(duration)
        // A Boolean takes two ints: expired=false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0, which the constructor maps back to null.
        parcel.writeInt(if (expired==null)0 else 1)
        expired?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (extended==null)0 else 1)
        extended?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(ltrPaymentType)
        parcel.writeString(ltrRef)
        parcel.writeString(ltrType)
        parcel.writeString(paidAmount)
        parcel.writeString(paymentChannel)
        parcel.writeString(pickupLocationRef)
        parcel.writeString(pickupScheduledOn)
        parcel.writeString(qrCode)
        parcel.writeString(recurringEndOn)
        // recurringFreq, remainingDuration and securityDeposit follow the same flag-then-value
        // pattern, with writeInt, writeLong and writeDouble matching the constructor's readInt,
        // readLong and readDouble.
        parcel.writeInt(if (recurringFreq==null)0 else 1)
        recurringFreq?.let { parcel.writeInt(it) }
        parcel.writeString(remainingAmount)
        parcel.writeInt(if (remainingDuration==null)0 else 1)
        remainingDuration?.let { parcel.writeLong(it) }
        parcel.writeString(requestStatus)
        parcel.writeString(requestedTime)
        parcel.writeString(scheduledLTREndOn)
        parcel.writeInt(if (securityDeposit==null)0 else 1)
        securityDeposit?.let { parcel.writeDouble(it) }
        parcel.writeString(vehModelName)
        parcel.writeString(vehModelRef)
        // The list is laid out as flag, size, then each element. For two extensions the stream
        // holds 1, 2, then both elements' fields back to back.
        parcel.writeInt(if (extendedLtrs==null)0 else 1)
        extendedLtrs?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (ltrVehicleDetails==null)0 else 1)
        // The nested model writes its own fields into this same Parcel, directly after the flag,
        // and passes on the same flags value.
        ltrVehicleDetails?.let { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (ltrVehicleModel==null)0 else 1)
        ltrVehicleModel?.let { it.writeToParcel(parcel, flags) }
        // vehicleRef is written last, so it pairs with the constructor's final readString.
        parcel.writeString(vehicleRef)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LTRTicketsModel> {
        /**
         * The Parcel must be positioned at the start of a ticket written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LTRTicketsModel {
            return LTRTicketsModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcelable machinery fills
         * when reading arrays of tickets.
         */
        override fun newArray(size: Int): Array<LTRTicketsModel?> {
            return arrayOfNulls(size)
        }
    }


}
