/*
 * Empty activity contract: both interfaces only inherit the base activity actions and view.
 */
package co.dormerex.ebike.contracts;

public class HomeActivityContract extends BaseActivityContract {

    public interface Actions extends BaseActivityContract.BaseActivityActions {

    }

    public interface Views extends BaseActivityContract.BaseActivityView {

    }
}
