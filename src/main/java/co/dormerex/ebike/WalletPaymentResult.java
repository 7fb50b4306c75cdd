/*
 * Listener interface with separate success and failure callbacks, each passing a String.
 */
package co.dormerex.ebike;

public interface WalletPaymentResult {
  void walletRechargeSuccess(String s);
  void walletRechargeFailure(String s);
}
