/*
 * A support ticket decoded from JSON by Gson, including its list of TicketDetailsModel entries
 * under the riderQueryDatas key, and able to pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in one shared order, with the boolean
 * flag between status and createdOn and the nested list last. The fields cannot be changed once
 * the object is built.
 */
package co.dormerex.ebike.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketModel implements Parcelable {

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("ticketId")
    private String ticketId;
    @Expose
    @SerializedName("issueType")
    private String issueType;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("flag")
    private boolean flag;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("riderQueryDatas")
    private List<TicketDetailsModel> ticketDetailsModels;

    protected TicketModel(Parcel in) {
        uid = in.readString();
        ticketId = in.readString();
        issueType = in.readString();
        subject = in.readString();
        status = in.readString();
        // The flag sits between status and createdOn in both methods, and keeping that position on
        // both sides is what keeps the later strings aligned.
        flag = in.readByte() != 0;
        createdOn = in.readString();
        remarks = in.readString();
        // Rebuilds each entry through TicketDetailsModel.CREATOR. A null list written by
        // writeTypedList comes back as null, and an empty one comes back as an empty list.
        ticketDetailsModels = in.createTypedArrayList(TicketDetailsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(ticketId);
        dest.writeString(issueType);
        dest.writeString(subject);
        dest.writeString(status);
        dest.writeByte((byte) (flag ? 1 : 0));
        dest.writeString(createdOn);
        dest.writeString(remarks);
        // writeTypedList stores a length and then each entry's own writeToParcel output, so the
        // nested class's field order is part of this parcel's layout.
        dest.writeTypedList(ticketDetailsModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TicketModel> CREATOR = new Creator<TicketModel>() {
        @Override
        public TicketModel createFromParcel(Parcel in) {
            return new TicketModel(in);
        }

        @Override
        public TicketModel[] newArray(int size) {
            return new TicketModel[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getIssueType() {
        return issueType;
    }

    public String getSubject() {
        return subject;
    }

    public String getStatus() {
        return status;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public List<TicketDetailsModel> getTicketDetailsModels() {
        return ticketDetailsModels;
    }
}
