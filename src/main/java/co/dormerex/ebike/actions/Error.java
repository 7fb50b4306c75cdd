/*
 * Single-method callback that receives the Throwable describing a failure.
 */
package co.dormerex.ebike.actions;

public interface Error {
    void onError(Throwable t);
}
