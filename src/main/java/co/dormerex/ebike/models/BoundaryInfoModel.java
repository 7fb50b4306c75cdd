/*
 * Carries the metadata of one boundary entry from a JSON response, each field filled by Gson from
 * the key named in its SerializedName. There are no setters, so the values only come from
 * decoding.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoundaryInfoModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("fileUrl")
    private String fileUrl;
    @Expose
    @SerializedName("locationRef")
    private String locationRef;
    @Expose
    @SerializedName("rideType")
    private String rideType;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLocationRef() {
        return locationRef;
    }

    public String getRideType() {
        return rideType;
    }
}
