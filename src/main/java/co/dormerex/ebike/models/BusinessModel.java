/*
 * Holds a business record decoded by Gson: an identifier, a name and four eligibility flags taken
 * from the JSON keys named in each SerializedName, all read-only.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessModel {

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Each boolean flag defaults to false when its key is missing from the JSON, so a missing key
     * reads the same as an explicit false.
     */
    @Expose
    @SerializedName("ltrEligible")
    private boolean ltrEligible;
    @Expose
    @SerializedName("enablePrepaidLTR")
    private boolean enablePrepaidLTR;
    @Expose
    @SerializedName("enablePostpaidLTR")
    private boolean enablePostpaidLTR;
    @Expose
    @SerializedName("rideEligible")
    private boolean rideEligible;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public boolean isLtrEligible() {
        return ltrEligible;
    }

    public boolean isRideEligible() {
        return rideEligible;
    }

    public boolean isEnablePrepaidLTR() {
        return enablePrepaidLTR;
    }

    public boolean isEnablePostpaidLTR() {
        return enablePostpaidLTR;
    }
}
