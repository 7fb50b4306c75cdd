/*
 * Describes a rentable vehicle so it can travel between Android components as a Parcel.
 * writeToParcel emits the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Adding, removing or reordering a field therefore
 * means changing both sides together. Nullable non-string fields carry a leading presence int so
 * null can be told apart from a real value.
 */
package co.dormerex.ebike.ltr.models

import android.os.Parcel
import android.os.Parcelable

data class LTRVehicleModel(
    val name: String?,
    val ref:String?,
    val uid:String?,
    val imageURL:String?,
    val iconUrl:String?,
    val maxSpeed:String?,
    val dlRequired:Boolean?,
    val helmetRequired:Boolean?,
    val keyRequired:Boolean?,
    var specifications:Map<String,String>?,
    val description:String?
):Parcelable{

     /**
      * Each nullable Boolean is read as a presence int and then, only when that int is nonzero, a
      * value int: the pair 1,0 yields false, while a lone 0 yields null and leaves the next int
      * for the following field.
      */
     constructor(parcel: Parcel) : this(
        parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
        parcel.readString(),if(parcel.readInt()==0) null else parcel.readInt()!=0,
         if(parcel.readInt()==0) null else parcel.readInt()!=0,if(parcel.readInt()==0) null else parcel.readInt()!=0,
        if(parcel.readInt()==0) null else (LinkedHashMap<String?, String?>().apply {
            // The size read after the presence flag sets how many key/value string pairs follow,
            // and LinkedHashMap keeps them in the order they were written.
            repeat(parcel.readInt()) {
                put(parcel.readString(), parcel.readString());
            }
        }) as Map<String, String>,
         parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(ref)
        dest.writeString(uid)
        dest.writeString(imageURL)
        dest.writeString(iconUrl)
        dest.writeString(maxSpeed)
        // A null Boolean writes only 0, true writes 1,1 and false writes 1,0, matching the two-int
        // read in the constructor.
        if(dlRequired==null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(dlRequired) 1 else 0)
        }
        if(helmetRequired==null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(helmetRequired) 1 else 0)
        }
        if(keyRequired==null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(keyRequired) 1 else 0)
        }
        if(specifications==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            // The count goes before the pairs so the reader knows where the map ends and
            // description begins.
            dest.writeInt(specifications!!.size)
            for((key,value) in specifications!!){
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LTRVehicleModel> {
        override fun createFromParcel(parcel: Parcel): LTRVehicleModel {
            return LTRVehicleModel(parcel)
        }

        override fun newArray(size: Int): Array<LTRVehicleModel?> {
            return arrayOfNulls(size)
        }
    }
}
