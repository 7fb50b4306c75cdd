/*
 * Holds one question and answer pair decoded from JSON by Gson, plus two UI flags for expanded and
 * footer state that are set in code rather than read from JSON. The whole object, flags included,
 * is written to and read back from a Parcel in the same order.
 */
package co.dormerex.ebike.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FAQDetailsModel implements Parcelable {

    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("answer")
    private String answer;
    /**
     * This field has no Expose or SerializedName annotation, so with a Gson instance that excludes
     * unexposed fields it starts false after decoding, and the same holds for isFooter.
     */
    private boolean isExpanded;
    private boolean isFooter;

    public FAQDetailsModel() {
    }

    protected FAQDetailsModel(Parcel in) {
        question = in.readString();
        answer = in.readString();
        // The order must match writeToParcel: question, answer, then the expanded byte and the
        // footer byte.
        isExpanded = in.readByte() != 0;
        isFooter = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeByte((byte) (isFooter ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FAQDetailsModel> CREATOR = new Creator<FAQDetailsModel>() {
        @Override
        public FAQDetailsModel createFromParcel(Parcel in) {
            return new FAQDetailsModel(in);
        }

        @Override
        public FAQDetailsModel[] newArray(int size) {
            return new FAQDetailsModel[size];
        }
    };

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }


    public boolean isFooter() {
        return isFooter;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
