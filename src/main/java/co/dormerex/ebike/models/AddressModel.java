/*
 * Gson model for one address whose four string fields are filled from JSON and only read back
 * through getters, since there are no setters.
 */
package co.dormerex.ebike.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved address from customer/rider/find/address. The label is saved as "type".
 */
public class AddressModel {

    /**
     * Accepts either key when parsing; when serialized, Gson writes the primary name
     * "addressType".
     */
    @Expose
    @SerializedName(value = "addressType", alternate = {"type"})
    private String addressType;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lng")
    private String lng;

    public String getAddressType() {
        return addressType;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
