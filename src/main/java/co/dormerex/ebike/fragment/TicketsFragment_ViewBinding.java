/*
 * ButterKnife binder that sets TicketsFragment's list and empty layout from the view tree and
 * nulls both on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class TicketsFragment_ViewBinding implements Unbinder {
    private TicketsFragment target;

    @UiThread
    public TicketsFragment_ViewBinding(TicketsFragment target, View source) {
        this.target = target;

        // The list field is looked up by the id faq_list_rv; a missing id or a non-RecyclerView
        // there makes this throw with the quoted field name.
        target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_list_rv, "field 'ticketsRecyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketsFragment target = this.target;
        // A second unbind throws, so a binder clears its target once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ticketsRecyclerView = null;
        target.emptyLayout = null;
    }
}
