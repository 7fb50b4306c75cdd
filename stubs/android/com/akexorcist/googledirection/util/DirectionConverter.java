package com.akexorcist.googledirection.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * Stands in for DirectionConverter of akexorcist's google-direction-library (not served here):
 * a route's points as map polyline options, the width given in dp.
 */
public class DirectionConverter {

    public static PolylineOptions createPolyline(Context context, List<LatLng> points, int widthDp, int color,
                                                 boolean clickable, List<PatternItem> pattern) {
        return new PolylineOptions()
                .addAll(points)
                .width(widthDp * context.getResources().getDisplayMetrics().density)
                .color(color)
                .clickable(clickable)
                .pattern(pattern);
    }
}
