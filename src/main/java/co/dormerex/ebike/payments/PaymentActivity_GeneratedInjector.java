/*
 * Declares the one method through which a PaymentActivity instance receives its injected
 * dependencies.
 */
package co.dormerex.ebike.payments;

public interface PaymentActivity_GeneratedInjector  {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
