/*
 * Read-only description of a vehicle model decoded by Gson. It holds the name, type, description,
 * image and file references, plus flags taken from the rideEligible, ltrEligible, dlRequired,
 * helmetRequired and keyRequired keys.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleModel {

    /**
     * Any field whose key is missing stays null for strings or false for flags.
     */
    @Expose
    @SerializedName("imageURL")
    private String imageURL;
    @Expose
    @SerializedName("ltrEligible")
    private boolean ltrEligible;
    /**
     * The boolean fields carry an is-prefix that the JSON keys lack. SerializedName ties the two
     * together, and getters such as isRideEligible read these fields directly.
     */
    @Expose
    @SerializedName("rideEligible")
    private boolean isRideEligible;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("name")
    private String name;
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
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("bikeType")
    private String bikeType;
    @Expose
    @SerializedName("description")
    private String description;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getBikeType() {
        return bikeType;
    }

    public String getDescription() {
        return description;
    }

    public boolean isLtrEligible() {
        return ltrEligible;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getFile() {
        return file;
    }

    public boolean isRideEligible() {
        return isRideEligible;
    }

    public boolean isKeyRequired() {
        return isKeyRequired;
    }

    public boolean isDlRequired() {
        return isDlRequired;
    }

    public boolean isHelmetRequired() {
        return isHelmetRequired;
    }
}
