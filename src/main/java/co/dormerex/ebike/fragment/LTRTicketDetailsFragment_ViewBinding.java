/*
 * Connects the ticket-details layout to LTRTicketDetailsFragment and later disconnects it. The
 * constructor looks up each view by id inside the given source view and writes it straight into a
 * field of the fragment. unbind sets those same fields to null and drops the stored fragment, so
 * each binding can be unbound only once. Construction is marked for the UI thread and needs a
 * source view that already holds every listed id.
 */
package co.dormerex.ebike.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class LTRTicketDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. It becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private LTRTicketDetailsFragment target;

    @UiThread
    public LTRTicketDetailsFragment_ViewBinding(LTRTicketDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class. The quoted text names the field in that error, so a mismatch between layout and
        // fragment shows up as soon as the binding is built.
        target.requestButton = Utils.findRequiredViewAsType(source, R.id.btn_make_payment, "field 'requestButton'", Button.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelTextView'", TextView.class);
        target.deliveryTextView = Utils.findRequiredViewAsType(source, R.id.tv_del_addr, "field 'deliveryTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'statusTextView'", TextView.class);
        target.detailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_details_layout, "field 'detailsLinearLayout'", LinearLayout.class);
        target.innerDetailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_inner_details, "field 'innerDetailsLayout'", LinearLayout.class);
        target.paymentDetailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_payment_layout, "field 'paymentDetailsLayout'", LinearLayout.class);
        target.gstLayout = Utils.findRequiredViewAsType(source, R.id.ll_gst, "field 'gstLayout'", LinearLayout.class);
        target.paidLayout = Utils.findRequiredViewAsType(source, R.id.paid_layout, "field 'paidLayout'", RelativeLayout.class);
        target.estimatedLayout = Utils.findRequiredViewAsType(source, R.id.est_date_layout, "field 'estimatedLayout'", LinearLayout.class);
        target.paidChannelLayout = Utils.findRequiredViewAsType(source, R.id.paid_channel_layout, "field 'paidChannelLayout'", LinearLayout.class);
        // The divider is kept as a plain View, so it is fetched without a type check or cast.
        target.paidDivider = Utils.findRequiredView(source, R.id.paid_divider, "field 'paidDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is copied into a local before the field is cleared, so its view fields can
        // still be nulled below after the binding has let go of it.
        LTRTicketDetailsFragment target = this.target;
        // A repeated unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.requestButton = null;
        target.cancelTextView = null;
        target.deliveryTextView = null;
        target.statusTextView = null;
        target.detailsLinearLayout = null;
        target.innerDetailsLayout = null;
        target.paymentDetailsLayout = null;
        target.gstLayout = null;
        target.paidLayout = null;
        target.estimatedLayout = null;
        target.paidChannelLayout = null;
        target.paidDivider = null;
    }
}
