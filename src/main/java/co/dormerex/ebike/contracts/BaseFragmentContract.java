/*
 * Fragment counterpart of the activity base: actions add nothing, and views add a Throwable error
 * callback.
 */
package co.dormerex.ebike.contracts;

public abstract class BaseFragmentContract extends BaseContract {

    public interface BaseFragmentAction extends BaseActions {

    }

    public interface BaseFragmentView extends BaseView {

        void errorCallback(Throwable throwable);
    }
}
