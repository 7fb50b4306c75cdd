/*
 * Declares the one method Hilt uses to inject dependencies into an LTRVehicleDateFragment.
 */
package co.dormerex.ebike.ltr.duration;

public interface LTRVehicleDateFragment_GeneratedInjector {
  void injectLTRVehicleDateFragment(LTRVehicleDateFragment fragment);
}
