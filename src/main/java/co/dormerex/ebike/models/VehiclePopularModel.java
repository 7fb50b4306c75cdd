/*
 * Pairs a label with a count, both kept as strings. It is built either by the constructor or by
 * Gson from the count and label keys, and neither value can change afterwards.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclePopularModel {

    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("label")
    private String label;

    public VehiclePopularModel(String count, String label) {
        this.count = count;
        this.label = label;
    }

    public String getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }
}
