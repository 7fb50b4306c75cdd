package co.dormerex.ebike.contracts;

/**
 * Both nested interfaces are empty, so they add nothing to the base activity view and actions they
 * extend.
 */
public class MyRidesActivityContract extends BaseActivityContract {
    public interface Views extends BaseActivityView{
    }

    public interface Actions extends BaseActivityActions{
    }

}
