/*
 * Describes one bike as Gson decodes it from the JSON keys named in each SerializedName, and lets
 * it pass between Android components as a Parcelable. Writing to and reading from a Parcel mirror
 * each other field by field: seven strings first, then four booleans stored as single bytes. Only
 * uid and qrCode can be changed after the object is created.
 */
package co.dormerex.ebike.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BikesModel implements Parcelable {

    @Expose
    @SerializedName("bikeBatteryPercentage")
    private String bikeBatteryPercentage;
    @Expose
    @SerializedName("distanceCover")
    private String distanceCover;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("qrCode")
    private String qrCode;
    @Expose
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @Expose
    @SerializedName("modelName")
    private String modelName;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    /**
     * The JSON key has no is-prefix while the field does. SerializedName keeps the two linked, so
     * renaming the field does not change the key.
     */
    @Expose
    @SerializedName("dlRequired")
    private boolean isDlRequired;
    @Expose
    @SerializedName("helmetRequired")
    private boolean isHelmetRequired;
    @Expose
    @SerializedName("keyRequired")
    private boolean isKeyRequired;
    @Expose
    @SerializedName("rideEligible")
    private boolean isRideEligible;

    /**
     * Reads values in exactly the order writeToParcel wrote them. Inserting, removing or
     * reordering a field on only one side shifts every later value; for example, swapping the uid
     * and qrCode writes would put the QR code into uid.
     */
    protected BikesModel(Parcel in) {
        bikeBatteryPercentage = in.readString();
        distanceCover = in.readString();
        uid = in.readString();
        qrCode = in.readString();
        registrationNumber = in.readString();
        modelName = in.readString();
        iconUrl = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written in writeToParcel.
        isDlRequired = in.readByte() != 0;
        isHelmetRequired = in.readByte() != 0;
        isKeyRequired = in.readByte() != 0;
        isRideEligible = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bikeBatteryPercentage);
        dest.writeString(distanceCover);
        dest.writeString(uid);
        dest.writeString(qrCode);
        dest.writeString(registrationNumber);
        dest.writeString(modelName);
        dest.writeString(iconUrl);
        dest.writeByte((byte) (isDlRequired ? 1 : 0));
        dest.writeByte((byte) (isHelmetRequired ? 1 : 0));
        dest.writeByte((byte) (isKeyRequired ? 1 : 0));
        dest.writeByte((byte) (isRideEligible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract needs this static field so Android can rebuild single instances and
     * arrays of them.
     */
    public static final Creator<BikesModel> CREATOR = new Creator<BikesModel>() {
        @Override
        public BikesModel createFromParcel(Parcel in) {
            return new BikesModel(in);
        }

        @Override
        public BikesModel[] newArray(int size) {
            return new BikesModel[size];
        }
    };

    public String getBikeBatteryPercentage() {
        return bikeBatteryPercentage;
    }

    public String getDistanceCover() {
        return distanceCover;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getModelName() {
        return modelName;
    }
}
