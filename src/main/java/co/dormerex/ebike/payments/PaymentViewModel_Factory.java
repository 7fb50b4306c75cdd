/*
 * Dagger factory for PaymentViewModel, which needs no constructor arguments. get and newInstance
 * both return a new instance on every call, while create always returns the one shared factory
 * held by InstanceHolder.
 */
package co.dormerex.ebike.payments;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  @Override
  public PaymentViewModel get() {
    return newInstance();
  }

  public static PaymentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }

  // The JVM initializes this nested class only when INSTANCE is first read, so the shared factory
  // is made lazily and only once.
  private static final class InstanceHolder {
    private static final PaymentViewModel_Factory INSTANCE = new PaymentViewModel_Factory();
  }
}
