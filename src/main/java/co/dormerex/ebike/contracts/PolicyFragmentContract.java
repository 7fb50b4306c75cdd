package co.dormerex.ebike.contracts;

/**
 * Both nested interfaces are empty and only extend the base fragment types.
 */
public class PolicyFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
    }

    public interface Actions extends BaseFragmentAction{
    }
}
