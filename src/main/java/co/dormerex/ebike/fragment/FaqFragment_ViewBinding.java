/*
 * Binds faqRecyclerView from the inflated view when constructed and clears it on unbind. A missing
 * or mistyped faq_list_rv view makes the lookup throw.
 */
package co.dormerex.ebike.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class FaqFragment_ViewBinding implements Unbinder {
    private FaqFragment target;

    public FaqFragment_ViewBinding(FaqFragment target, View source) {
        this.target = target;

        target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_list_rv, "field 'faqRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FaqFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faqRecyclerView = null;
    }
}
