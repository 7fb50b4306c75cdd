/*
 * Callback reporting a click, identified only by the item's integer position.
 */
package co.dormerex.ebike.interfaces;

public interface OnSaverPackClick {
    void onSaverPackClick(int position);
}
