/*
 * FAQ category that Gson fills from JSON and that screens pass around as a Parcelable. The Parcel
 * constructor must read fields in the order writeToParcel writes them: name, then code, then the
 * typed list. Reordering either side shifts every later field.
 */
package co.dormerex.ebike.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An FAQ category (code ACC, RIDE or PMNT) with its questions.
 */
public class FAQModel implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Either JSON key fills this list when parsing; when serialized, Gson writes it as "faqs".
     */
    @Expose
    @SerializedName(value = "faqs", alternate = {"faqDetailsModelList"})
    private List<FAQDetailsModel> faqDetailsModelList;

    /**
     * Read order must match writeToParcel.
     */
    protected FAQModel(Parcel in) {
        name = in.readString();
        code = in.readString();
        // Uses FAQDetailsModel.CREATOR to rebuild each entry, and a list written as null comes
        // back as null.
        faqDetailsModelList = in.createTypedArrayList(FAQDetailsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeTypedList(faqDetailsModelList);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    public static final Creator<FAQModel> CREATOR = new Creator<FAQModel>() {
        @Override
        public FAQModel createFromParcel(Parcel in) {
            return new FAQModel(in);
        }

        @Override
        public FAQModel[] newArray(int size) {
            return new FAQModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<FAQDetailsModel> getFaqDetailsModelList() {
        return faqDetailsModelList;
    }
}
