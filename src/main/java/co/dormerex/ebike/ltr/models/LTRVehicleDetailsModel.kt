/*
 * Carries one vehicle's location, identifiers, status and eligibility flags as a Parcelable so it
 * can move between Android components. writeToParcel emits nine strings, then six nullable
 * booleans, then hands the same parcel to the nested properties object, and Creator reads them
 * back in exactly that order. Any change to field order or encoding must be made on both sides at
 * once, or every later field is read from the wrong position.
 */
package co.dormerex.ebike.ltr.models

import android.os.Parcel
import android.os.Parcelable

/**
 * rideStatus is the only var, so it alone can change after construction; every other field is
 * fixed.
 */
data class LTRVehicleDetailsModel(
    val lat: String?,
    val lan: String?,
    val vehicleRef: String?,
    val iot: String?,
    var rideStatus: String?,
    val qrCode: String?,
    val vehicleModel: String?,
    val regNumber: String?,
    val vehicleStatus: String?,
    val dlRequired: Boolean?,
    val ignitionOn: Boolean?,
    val helmetRequired: Boolean?,
    val ltrEligible: Boolean?,
    val rideEligible: Boolean?,
    val keyRequired: Boolean?,
    val properties: VehiclePropertiesModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lan)
        parcel.writeString(vehicleRef)
        parcel.writeString(iot)
        parcel.writeString(rideStatus)
        parcel.writeString(qrCode)
        parcel.writeString(vehicleModel)
        parcel.writeString(regNumber)
        parcel.writeString(vehicleStatus)
        // Nullable booleans: a presence flag, then the value if present
        val dlRequired = this.dlRequired
        // Each flag takes one or two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (dlRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dlRequired) 1 else 0)
        }
        val ignitionOn = this.ignitionOn
        if (ignitionOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ignitionOn) 1 else 0)
        }
        val helmetRequired = this.helmetRequired
        if (helmetRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (helmetRequired) 1 else 0)
        }
        val ltrEligible = this.ltrEligible
        if (ltrEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ltrEligible) 1 else 0)
        }
        val rideEligible = this.rideEligible
        if (rideEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rideEligible) 1 else 0)
        }
        val keyRequired = this.keyRequired
        if (keyRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (keyRequired) 1 else 0)
        }
        // The nested fields follow directly in the same parcel with no length or marker, so the
        // reader must consume them right after the six flags.
        properties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        // Zero declares no special contents, such as file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<LTRVehicleDetailsModel> {
        /**
         * Arguments are evaluated left to right and each read moves the parcel cursor forward, so
         * their positions must mirror the write order.
         */
        override fun createFromParcel(parcel: Parcel): LTRVehicleDetailsModel {
            return LTRVehicleDetailsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                VehiclePropertiesModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LTRVehicleDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android looks for it when unparcelling this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LTRVehicleDetailsModel> = Creator()
    }
}
