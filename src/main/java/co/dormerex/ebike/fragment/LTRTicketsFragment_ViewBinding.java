/*
 * Puts the ticket list and vehicle list RecyclerViews, the tab strip and the request button of the
 * LTR tickets layout into LTRTicketsFragment's fields, and clears them again on unbind. It works
 * like the other bindings: a missing or wrongly typed view fails during construction. The binding
 * remembers its fragment only until the first unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

import com.google.android.material.tabs.TabLayout;

public class LTRTicketsFragment_ViewBinding implements Unbinder {
    private LTRTicketsFragment target;

    @UiThread
    public LTRTicketsFragment_ViewBinding(LTRTicketsFragment target, View source) {
        this.target = target;

        target.ltrTicketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ltr_requests, "field 'ltrTicketsRecyclerView'", RecyclerView.class);
        target.ltrVehicleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ltr_vehicles, "field 'ltrVehicleRecyclerView'", RecyclerView.class);
        target.ltrTabLayout = Utils.findRequiredViewAsType(source, R.id.ltr_tabs, "field 'ltrTabLayout'", TabLayout.class);
        target.ltrRequestButton = Utils.findRequiredViewAsType(source, R.id.btn_ltr_request, "field 'ltrRequestButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is taken into a local and the field is cleared first, so a second unbind
        // throws rather than nulling the fields twice.
        LTRTicketsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ltrTicketsRecyclerView = null;
        target.ltrVehicleRecyclerView = null;
        target.ltrTabLayout = null;
        target.ltrRequestButton = null;
    }
}
