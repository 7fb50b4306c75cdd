/*
 * Supplies one map info window for every marker, inflated once in the constructor, with the
 * sub-title line shown or hidden by the isHide flag.
 */
package co.dormerex.ebike.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import co.dormerex.ebike.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * <h>MarkerInfoAdapter</h>
 * <p>
 * purpose : Generating info window on top of the marker while click of marker.
 */
public class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {
    private View contentView;

    public MarkerInfoAdapter(Activity activity, boolean isHide) {
        contentView = activity.getLayoutInflater().inflate(R.layout.marker_info_layout, null);
        TextView subTitleTV = contentView.findViewById(R.id.tv_sub_title);
        subTitleTV.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A non-null view here replaces the whole default window frame, so the Maps library does
        // not consult getInfoContents.
        return contentView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
