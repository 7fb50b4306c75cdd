/*
 * Holds a long-term rental configuration (rental type, day limits, battery-swap and other flags,
 * payment frequency, vehicle model) and lets it pass between Android components through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order and with the same
 * encoding. Changing one side without the other shifts every later read.
 */
package co.dormerex.ebike.ltr.models

import android.os.Parcel
import android.os.Parcelable

data class LTRModel(
    val rentalType: String?,
    val customDays: String?,
    val minExtDays: Int?,
    val maxExtDays: Int?,
    val minLTRDays: Int?,
    val maxLTRDays: Int?,
    val batterySwapAtBudELocation: Boolean?,
    val batterySwapRequest: Boolean?,
    val bgvRequired: Boolean?,
    val preferredDuration: String?,
    val recurringPaymentFrequency: String?,
    val vehicleModel: LTRVehicleModel?
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rentalType)
        parcel.writeString(customDays)
        // For example, minExtDays = 7 writes 1 then 7, while null writes only 0, so the reader
        // checks the flag before taking a value.
        minExtDays.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        maxExtDays.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        minLTRDays.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        maxLTRDays.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // Booleans become 1 or 0 after the flag: true writes 1,1, false writes 1,0 and null writes
        // just 0.
        batterySwapAtBudELocation.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        batterySwapRequest.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        bgvRequired.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        parcel.writeString(preferredDuration)
        parcel.writeString(recurringPaymentFrequency)
        // The nested model writes its fields inline after the flag, so its layout must match what
        // LTRVehicleModel.CREATOR reads.
        vehicleModel.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LTRModel> {
        override fun createFromParcel(parcel: Parcel): LTRModel {
            return LTRModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else LTRVehicleModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<LTRModel?> {
            return arrayOfNulls(size)
        }
    }
}
