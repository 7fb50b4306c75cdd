/*
 * Callback receiving an untyped result object plus a string naming its kind.
 */
package co.dormerex.ebike.interfaces;

public interface CallBackDataListener {
    public void dataInfoListener(Object object, String infoType);
}
