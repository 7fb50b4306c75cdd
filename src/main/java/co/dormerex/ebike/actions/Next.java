/*
 * Generic single-method callback that receives one value of type T per call.
 */
package co.dormerex.ebike.actions;

public interface Next<T> {
    void onNext(T t);
}
