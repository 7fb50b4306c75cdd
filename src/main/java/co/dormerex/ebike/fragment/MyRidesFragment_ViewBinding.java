/*
 * ButterKnife binder that sets three MyRidesFragment views (rides list, no-rides image, empty
 * layout) from the view tree and nulls them on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class MyRidesFragment_ViewBinding implements Unbinder {
    private MyRidesFragment target;

    @UiThread
    public MyRidesFragment_ViewBinding(MyRidesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into the error text.
        target.mRides_rv = Utils.findRequiredViewAsType(source, R.id.rides_rv, "field 'mRides_rv'", RecyclerView.class);
        target.ivNorides = Utils.findRequiredViewAsType(source, R.id.no_rides, "field 'ivNorides'", ImageView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRidesFragment target = this.target;
        // Clearing this.target before the fields makes a repeated unbind fail with the exception
        // above instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRides_rv = null;
        target.ivNorides = null;
        target.emptyLayout = null;
    }
}
