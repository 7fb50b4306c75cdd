/*
 * Holds a vehicle's Bluetooth names and address, distance and battery text, and ride-requirement
 * flags, and flattens them into an Android Parcel. writeToParcel and createFromParcel handle the
 * twelve fields in one shared order: strings go through directly, while each nullable Boolean uses
 * a presence int followed, only when present, by its value int. Changing the order or encoding on
 * one side alone misaligns every later field.
 */
package co.dormerex.ebike.ltr.models

import android.os.Parcel
import android.os.Parcelable

data class VehiclePropertiesModel(
    val bleName: String?,
    val distanceCover: String?,
    val bleMacId: String?,
    val BLEService: String?,
    val helmetRequired: Boolean?,
    val authTable: String?,
    val batteryPercentage: String?,
    val keyRequired: Boolean?,
    val ble: Boolean?,
    val rideEligible: Boolean?,
    val dlRequired: Boolean?,
    val bluetoothName: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bleName)
        parcel.writeString(distanceCover)
        parcel.writeString(bleMacId)
        parcel.writeString(BLEService)
        // A nullable Boolean is written as a presence int, then its value as 1 or 0 only when
        // present; for example, null writes [0], false writes [1, 0] and true writes [1, 1].
        if (helmetRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (helmetRequired) 1 else 0)
        }
        parcel.writeString(authTable)
        parcel.writeString(batteryPercentage)
        if (keyRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (keyRequired) 1 else 0)
        }
        if (ble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ble) 1 else 0)
        }
        if (rideEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rideEligible) 1 else 0)
        }
        if (dlRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dlRequired) 1 else 0)
        }
        parcel.writeString(bluetoothName)
    }

    companion object CREATOR : Parcelable.Creator<VehiclePropertiesModel> {
        /**
         * Arguments run left to right, so this list must match the write order exactly. Each
         * Boolean reads a second int only when its presence int is nonzero, which keeps later
         * fields aligned.
         */
        override fun createFromParcel(parcel: Parcel) = VehiclePropertiesModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString()
        )


        override fun newArray(size: Int): Array<VehiclePropertiesModel?> {
            return arrayOfNulls(size)
        }
    }
}
