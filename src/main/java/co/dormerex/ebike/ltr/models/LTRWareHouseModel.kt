/*
 * Describes a warehouse and parcels it with a fixed-order scheme. writeToParcel writes each field
 * in declaration order, and the Parcel constructor, used by CREATOR, reads them back in that
 * identical order. Nullable numbers get a presence int before their value.
 */
package co.dormerex.ebike.ltr.models

import android.os.Parcel
import android.os.Parcelable

data class LTRWareHouseModel(
        val ref: String?,
   val name: String?,
      val  address: String?,
      val  zipcode: String?,
      val  lat: Double?,
      val  lng: Double?,
      val  openFrom: String?,
       val openUntil: String?,
      val  status: String?,
      val  rentalType: String?,
      val  available: Int?
):Parcelable{
    /**
     * For lat, a 0 presence int means null and no double is read, so the next int read is lng's
     * flag; a 1 is followed by the double itself.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0) null  else parcel.readDouble(),
        if(parcel.readInt()==0) null  else parcel.readDouble(),
        parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         if(parcel.readInt()==0) null  else parcel.readInt()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ref)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(zipcode)
        if(lat==null){ parcel.writeInt(0) }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if(lng==null){ parcel.writeInt(0) }
        else{
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(openFrom)
        parcel.writeString(openUntil)
        parcel.writeString(status)
        parcel.writeString(rentalType)
        // available is written as 1 followed by its value, so 5 becomes 1,5; null writes just 0.
        if(available==null){ parcel.writeInt(0) }
        else{
            parcel.writeInt(1)
            parcel.writeInt(available)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LTRWareHouseModel> {
        override fun createFromParcel(parcel: Parcel): LTRWareHouseModel {
            return LTRWareHouseModel(parcel)
        }

        override fun newArray(size: Int): Array<LTRWareHouseModel?> {
            return arrayOfNulls(size)
        }
    }
}
