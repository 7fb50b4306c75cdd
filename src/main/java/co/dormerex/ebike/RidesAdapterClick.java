/*
 * Listener interface whose single callback passes an int ride identifier to the implementer.
 */
package co.dormerex.ebike;

public interface RidesAdapterClick {
    void onRideClick(int rideId);
}
