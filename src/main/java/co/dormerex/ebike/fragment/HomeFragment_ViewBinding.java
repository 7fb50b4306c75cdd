/*
 * Looks up sixteen views of HomeFragment by id when constructed and assigns them to its fields,
 * then nulls the same sixteen fields on unbind. Each lookup requires the view to exist and to have
 * the stated type. A layout change that removes or retypes one of these ids therefore makes
 * construction throw. No listeners are set here.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;
import co.dormerex.ebike.widgets.slide.SlideView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Lookups run in the order written. The first missing id throws and stops binding there,
        // so the fields after it stay unset.
        target.rideStartView = Utils.findRequiredViewAsType(source, R.id.ch_ride, "field 'rideStartView'", Chronometer.class);
        target.featuresLayout = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'featuresLayout'", LinearLayout.class);
        target.ltrBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_ltr, "field 'ltrBtnLayout'", LinearLayout.class);
        target.hooterView = Utils.findRequiredViewAsType(source, R.id.iv_hooter, "field 'hooterView'", ImageView.class);
        target.directionView = Utils.findRequiredViewAsType(source, R.id.iv_directions, "field 'directionView'", ImageView.class);
        target.rideStartButton = Utils.findRequiredViewAsType(source, R.id.btn_ride_start, "field 'rideStartButton'", Button.class);
        target.rideInfoLayout = Utils.findRequiredViewAsType(source, R.id.ride_info, "field 'rideInfoLayout'", RelativeLayout.class);
        target.distanceView = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'distanceView'", TextView.class);
        target.batteryView = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'batteryView'", TextView.class);
        target.releaseTimeView = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'releaseTimeView'", TextView.class);
        // igniteOnView is a SlideView; the layout element with this id must be that class or a
        // subclass of it.
        target.igniteOnView = Utils.findRequiredViewAsType(source, R.id.slide_ignite_on, "field 'igniteOnView'", SlideView.class);
        target.scannerImageView = Utils.findRequiredViewAsType(source, R.id.scan_iv, "field 'scannerImageView'", ImageView.class);
        target.zoneRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_zone_refresh, "field 'zoneRefreshView'", ImageView.class);
        target.refreshImageView = Utils.findRequiredViewAsType(source, R.id.refresh_iv, "field 'refreshImageView'", ImageView.class);
        target.rideProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_ride_layout, "field 'rideProgressLayout'", LinearLayout.class);
        // The string passed with each lookup names the field and appears in the exception message
        // when the lookup fails.
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the views are released.
        HomeFragment target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound. When a view is added, keep both
        // lists in step.
        target.rideStartView = null;
        target.featuresLayout = null;
        target.ltrBtnLayout = null;
        target.hooterView = null;
        target.directionView = null;
        target.rideStartButton = null;
        target.rideInfoLayout = null;
        target.distanceView = null;
        target.batteryView = null;
        target.releaseTimeView = null;
        target.igniteOnView = null;
        target.scannerImageView = null;
        target.zoneRefreshView = null;
        target.refreshImageView = null;
        target.rideProgressLayout = null;
        target.profile_image = null;
    }
}
