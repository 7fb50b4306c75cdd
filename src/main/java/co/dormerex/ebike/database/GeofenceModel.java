/*
 * Room entity for the geofencedata table, where each instance is one row keyed by the non-null
 * string uid and every other column is a nullable string. Room reads and writes the private fields
 * through the getter and setter pairs, so each column needs both. The @ColumnInfo names, not the
 * Java field names, fix the stored schema.
 */
package co.dormerex.ebike.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "geofencedata")
public class GeofenceModel {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String uid;

    @ColumnInfo(name = "geofence_name")
    private String name;

    @ColumnInfo(name = "geofence_status")
    private String status;

    @ColumnInfo(name = "geofence_businesspartner_uid")
    private String businessPartnerUid;

    /**
     * Area values are kept as plain text, and this class neither parses nor checks their contents.
     */
    @ColumnInfo(name = "geofence_allowed_area")
    private String allowedArea;

    @ColumnInfo(name = "geofence_warned_area")
    private String warnedArea;

    @ColumnInfo(name = "geofence_city_name")
    private String cityName;

    @ColumnInfo(name = "geofence_file_location")
    private String fileLocation;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusinessPartnerUid() {
        return businessPartnerUid;
    }

    public void setBusinessPartnerUid(String businessPartnerUid) {
        this.businessPartnerUid = businessPartnerUid;
    }

    public String getAllowedArea() {
        return allowedArea;
    }

    public void setAllowedArea(String allowedArea) {
        this.allowedArea = allowedArea;
    }

    public String getWarnedArea() {
        return warnedArea;
    }

    public void setWarnedArea(String warnedArea) {
        this.warnedArea = warnedArea;
    }

}
