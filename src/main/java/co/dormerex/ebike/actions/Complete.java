/*
 * Single-method callback with no arguments, signalling completion through onComplete.
 */
package co.dormerex.ebike.actions;

public interface Complete {
    void onComplete();
}
