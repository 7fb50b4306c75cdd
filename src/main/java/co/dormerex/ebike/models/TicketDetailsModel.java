/*
 * One entry in a ticket's history, decoded from JSON by Gson and nested inside TicketModel, where
 * its CREATOR lets the parent's Parcel code rebuild the list. Seven strings and one boolean flag
 * are written and read in the same fixed order. Only status and flag can be changed afterwards.
 */
package co.dormerex.ebike.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailsModel implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("userRef")
    private String userRef;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("userType")
    private String userType;
    @Expose
    @SerializedName("imageKey")
    private String imageKey;
    /**
     * Status is free text from the server, and setStatus replaces it locally without any check.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("flag")
    private boolean flag;

    /**
     * Reads seven strings and then one byte, mirroring writeToParcel. A mismatch here also
     * misreads every later entry when these are rebuilt as a list inside a TicketModel parcel.
     */
    protected TicketDetailsModel(Parcel in) {
        id = in.readString();
        createdOn = in.readString();
        userRef = in.readString();
        remarks = in.readString();
        userType = in.readString();
        imageKey = in.readString();
        status = in.readString();
        // Any nonzero byte means true, and writeToParcel writes only 1 or 0.
        flag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createdOn);
        dest.writeString(userRef);
        dest.writeString(remarks);
        dest.writeString(userType);
        dest.writeString(imageKey);
        dest.writeString(status);
        dest.writeByte((byte) (flag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TicketModel passes this CREATOR to createTypedArrayList, so it is needed for the nested list
     * as well as for a parcel holding a single instance.
     */
    public static final Creator<TicketDetailsModel> CREATOR = new Creator<TicketDetailsModel>() {
        @Override
        public TicketDetailsModel createFromParcel(Parcel in) {
            return new TicketDetailsModel(in);
        }

        @Override
        public TicketDetailsModel[] newArray(int size) {
            return new TicketDetailsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getUserRef() {
        return userRef;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUserType() {
        return userType;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getStatus() {
        return status;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
