/*
 * Declares the method Hilt uses to inject dependencies into an LTRVehicleSelectionFragment.
 */
package co.dormerex.ebike.ltr.details;

public interface LTRVehicleSelectionFragment_GeneratedInjector {

    void injectLTRVehicleSelectionFragment(LTRVehicleSelectionFragment ltrVehicleSelectionFragment);
}
