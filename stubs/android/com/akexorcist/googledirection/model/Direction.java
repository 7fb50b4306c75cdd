package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Direction response of akexorcist's google-direction-library (not served
 * here): status, error message and routes, each route's legs, each leg's points. The stand-in
 * GoogleDirection never answers with one.
 */
public class Direction {
    private String status;
    private String errorMessage;
    private List<Route> routeList = new ArrayList<>();

    public boolean isOK() {
        return "OK".equals(status);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public static class Route {
        private List<Leg> legList = new ArrayList<>();

        public List<Leg> getLegList() {
            return legList;
        }
    }

    public static class Leg {
        private ArrayList<LatLng> directionPoint = new ArrayList<>();

        public ArrayList<LatLng> getDirectionPoint() {
            return directionPoint;
        }
    }
}
