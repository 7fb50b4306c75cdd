/*
 * Pairs a support category title with its list of subtitle strings. It is built through setters,
 * has no JSON annotations, and is passed between Android components as a Parcelable.
 */
package co.dormerex.ebike.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SupportTicketModel implements Parcelable {

    private String title;
    private List<String> subTitlesList;

    public SupportTicketModel() {
    }

    protected SupportTicketModel(Parcel in) {
        title = in.readString();
        // createStringArrayList reads the list that writeStringList wrote and returns a new
        // ArrayList, or null if a null list was written.
        subTitlesList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // This write must stay after the title write to match the read order in the Parcel
        // constructor.
        dest.writeStringList(subTitlesList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupportTicketModel> CREATOR = new Creator<SupportTicketModel>() {
        @Override
        public SupportTicketModel createFromParcel(Parcel in) {
            return new SupportTicketModel(in);
        }

        @Override
        public SupportTicketModel[] newArray(int size) {
            return new SupportTicketModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<String> getSubTitlesList() {
        return subTitlesList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitlesList(List<String> subTitlesList) {
        this.subTitlesList = subTitlesList;
    }
}
