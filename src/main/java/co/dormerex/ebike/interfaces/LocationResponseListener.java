/*
 * Callback receiving an untyped location result plus a string tag for its type.
 */
package co.dormerex.ebike.interfaces;

public interface LocationResponseListener {
    public void locationListener(Object object, String type);
}
