/*
 * One-method listener interface whose no-argument onRechargeSuceess callback implementers supply.
 */
package co.dormerex.ebike;

public interface RechargeSuccess {
     void onRechargeSuceess();
}
