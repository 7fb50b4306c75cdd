/*
 * Declares the single method Hilt calls to inject dependencies into an LTRVehicleDurationFragment.
 */
package co.dormerex.ebike.ltr.duration;

public interface LTRVehicleDurationFragment_GeneratedInjector {
  void injectLTRVehicleDurationFragment(LTRVehicleDurationFragment fragment);
}
