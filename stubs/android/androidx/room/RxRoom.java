package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stands in for RxRoom of androidx.room:room-rxjava2, which is not served at a version that fits
 * room-runtime 2.4.2: the one method the generated DAO code calls.
 */
public class RxRoom {

    /**
     * Runs the query on subscription and again each time the InvalidationTracker reports one of
     * the tables changed, on the database's query (or transaction) executor. A query answering
     * null emits nothing.
     */
    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
                                                     String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        return Observable.<Object>create(source -> {
            ObservableEmitter<Object> emitter = source.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).concatMapMaybe(changed -> query);
    }
}
