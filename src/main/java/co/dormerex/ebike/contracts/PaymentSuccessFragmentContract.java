package co.dormerex.ebike.contracts;

/**
 * Neither method takes an argument or returns a value. No data travels through this contract
 * itself.
 */
public class PaymentSuccessFragmentContract extends BaseFragmentContract {
    public interface Views extends BaseFragmentView{
        void responsePaymentUpdate();
    }

    public interface Actions extends BaseFragmentAction{
        void updatePaymentSuccess();
    }
}
