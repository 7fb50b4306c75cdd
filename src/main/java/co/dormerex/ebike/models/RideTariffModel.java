/*
 * Read-only tariff decoded by Gson. It holds a base fare, per-minute, per-paused-minute and
 * per-kilometre costs, a number of free minutes, and the nested VehicleModel the tariff applies
 * to.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideTariffModel {

    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("businessPartnerRef")
    private String businessPartnerRef;
    /**
     * Fares and counts arrive as strings, so any arithmetic on them needs the caller to parse them
     * and to handle null or non-numeric text.
     */
    @Expose
    @SerializedName("baseFare")
    private String baseFare;
    @Expose
    @SerializedName("costForPauseMinute")
    private String costForPauseMinute;
    @Expose
    @SerializedName("costForKM")
    private String costForKM;
    @Expose
    @SerializedName("costForMinute")
    private String costForMinute;
    @Expose
    @SerializedName("freeMinutes")
    private String freeMinutes;
    /**
     * Decoded from the vehicleModelDTO object in the JSON into a VehicleModel, and left null if
     * that key is absent.
     */
    @Expose
    @SerializedName("vehicleModelDTO")
    private VehicleModel vehicleModel;

    public String getUid() {
        return uid;
    }

    public String getBusinessPartnerRef() {
        return businessPartnerRef;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public String getFreeMinutes() {
        return freeMinutes;
    }

    public String getCostForMinute() {
        return costForMinute;
    }

    public String getCostForPauseMinute() {
        return costForPauseMinute;
    }

    public String getCostForKM() {
        return costForKM;
    }

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }
}
