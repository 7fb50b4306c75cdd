/*
 * Single-method callback that receives a Reactive Streams Subscription object.
 */
package co.dormerex.ebike.actions;

import org.reactivestreams.Subscription;

public interface Subscribe {
    void onSubscribe(Subscription subscription);
}
