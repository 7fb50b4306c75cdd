/*
 * Wraps optional callback objects into an RxJava Observer or a Reactive Streams Subscriber, so
 * subclasses can react to next, error and completion signals without writing anonymous classes.
 * Each factory checks the next, error and complete callbacks for null and skips any that are
 * absent, so a caller passes only the ones it needs.
 */
package co.dormerex.ebike.interactors;

import co.dormerex.ebike.actions.Complete;
import co.dormerex.ebike.actions.Next;
import co.dormerex.ebike.actions.Subscribe;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BaseInteractor {

    /**
     * Resolved through getClass() on the instance, so it holds the concrete subclass's simple name
     * rather than BaseInteractor.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected <T> Observer<T> createObserver(final Next<T> next, final co.dormerex.ebike.actions.Error error, final Complete complete){

        return new Observer<T>() {

            // The Disposable is not kept or forwarded, so nothing here can cancel the
            // subscription.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(T t) {
                if (next != null) next.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                if (error != null) error.onError(e);
            }

            @Override
            public void onComplete() {
                if (complete != null) complete.onComplete();
            }
        };
    }

    /**
     * Takes an extra subscribe callback because a Reactive Streams Subscriber is handed a
     * Subscription that it uses to request items.
     */
    protected <T> Subscriber<T> createSubscriber(final Subscribe subscribe, final Next<T> next, final co.dormerex.ebike.actions.Error error, final Complete complete) {
        return new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Not null-checked like the other callbacks, so subscribe must be non-null. Under
                // Reactive Streams no onNext arrives until the Subscription passed here is used to
                // request items.
                subscribe.onSubscribe(s);
            }

            @Override
            public void onNext(T t) {
                if (next != null) next.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                if (error != null) error.onError(e);
            }

            @Override
            public void onComplete() {
                if (complete != null) complete.onComplete();
            }
        };
    }
}
