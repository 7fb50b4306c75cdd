/*
 * Declares the one method Hilt uses to inject dependencies into an LTRVehicleRequestFragment.
 */
package co.dormerex.ebike.ltr.duration;

public interface LTRVehicleRequestFragment_GeneratedInjector {
  void injectLTRVehicleRequestFragment(LTRVehicleRequestFragment fragment);
}
