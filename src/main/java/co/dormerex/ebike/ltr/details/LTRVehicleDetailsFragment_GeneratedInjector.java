/*
 * Declares the method Hilt uses to inject dependencies into an LTRVehicleDetailsFragment.
 */
package co.dormerex.ebike.ltr.details;

public interface LTRVehicleDetailsFragment_GeneratedInjector {

    void injectLTRVehicleDetailsFragment(LTRVehicleDetailsFragment ltrVehicleDetailsFragment);
}
