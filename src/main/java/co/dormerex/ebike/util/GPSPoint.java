/*
 * Holds a latitude/longitude pair stamped with its creation time and has no setters. lastUpdate is
 * that time, formatted once in the default locale's time style, so it never changes after
 * construction. toString prints only the coordinates.
 */
package co.dormerex.ebike.util;

import java.text.DateFormat;
import java.util.Date;

public class GPSPoint {
    private Double lat;
    private Double lon;
    private Date date;
    private String lastUpdate;

    public GPSPoint(Double lat, Double lon){
        this.lat=lat;
        this.lon=lon;
        this.date=new Date();
        lastUpdate= DateFormat.getTimeInstance().format(date);
    }

    public Double getLatitude(){
        return this.lat;
    }

    public Date getDate() {
        return date;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public Double getLongitude(){
        return this.lon;
    }

    @Override
    public String toString(){
        return "(" + this.lat + ", " + this.lon + ")";
    }
}
