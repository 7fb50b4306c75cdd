/*
 * Adds three lifecycle hooks to the base actions, while the activity view adds nothing to the base
 * view.
 */
package co.dormerex.ebike.contracts;

public abstract class BaseActivityContract extends BaseContract {

    public interface BaseActivityActions extends BaseActions {

        void onResume();

        void onStart();

        void onStop();
    }

    public interface BaseActivityView extends BaseView {

    }
}
