/*
 * Holds a zone's centre, radius and distance, together with a comparator that orders instances by
 * distance.
 */
package co.dormerex.ebike.models;

import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

public class MapCircleModel {
    private double distance;
    private LatLng zoneLatlng;
    private int radius;

    /**
     * Compares distances after rounding each to the nearest whole number. So 12.4 and 11.6 both
     * become 12 and tie, while 12.5 rounds up to 13 and sorts after them.
     */
    public static final Comparator<MapCircleModel> distanceComparator =
            Comparator.comparingLong(model -> Math.round(model.distance));

    public double getDistance() {
        return distance;
    }

    public LatLng getZoneLatlng() {
        return zoneLatlng;
    }

    public int getRadius() {
        return radius;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setZoneLatlng(LatLng zoneLatlng) {
        this.zoneLatlng = zoneLatlng;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
