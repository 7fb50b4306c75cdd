/*
 * Groups a city reference with its list of BoundaryInfoModel entries as decoded from JSON. The
 * list stays null when the boundaryVersions key is absent.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoundaryVersionModel {

    @Expose
    @SerializedName("cityRef")
    private String cityRef;
    @Expose
    @SerializedName("boundaryVersions")
    private List<BoundaryInfoModel> boundaryInfoModels;

    public String getCityRef() {
        return cityRef;
    }

    public List<BoundaryInfoModel> getBoundaryInfoModels() {
        return boundaryInfoModels;
    }
}
