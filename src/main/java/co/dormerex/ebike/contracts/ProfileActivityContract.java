package co.dormerex.ebike.contracts;

/**
 * Both nested interfaces are empty and only extend the base activity types.
 */
public class ProfileActivityContract extends BaseActivityContract {
    public interface Views extends BaseActivityView{
    }

    public interface Actions extends BaseActivityActions{
    }
}
