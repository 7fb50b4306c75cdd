package co.dormerex.ebike.contracts;

/**
 * Adds nothing to the base; gives this screen its own contract types.
 */
public class KYCStatusFragmentContract extends BaseFragmentContract {

    public interface Actions extends BaseFragmentAction {

    }

    public interface Views extends BaseFragmentView {

    }
}
