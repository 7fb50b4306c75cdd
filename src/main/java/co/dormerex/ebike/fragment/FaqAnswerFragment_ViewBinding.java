/*
 * ButterKnife binder that sets FaqAnswerFragment.recyclerView from the view with id rv_questions
 * and nulls it again on unbind.
 */
package co.dormerex.ebike.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dormerex.ebike.R;

public class FaqAnswerFragment_ViewBinding implements Unbinder {
    private FaqAnswerFragment target;

    @UiThread
    public FaqAnswerFragment_ViewBinding(FaqAnswerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rv_questions is missing or is not a RecyclerView; the
        // quoted field name goes into that message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaqAnswerFragment target = this.target;
        // A second unbind throws, so each binder clears its target once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
