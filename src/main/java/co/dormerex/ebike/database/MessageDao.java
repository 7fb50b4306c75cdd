/*
 * Declares reactive message storage calls: Completable inserts and clear, and an Observable lookup
 * by id.
 */
package co.dormerex.ebike.database;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface MessageDao {

    Completable insertData(MessageModel... messageModels);

    Completable insertData(MessageModel messageModels);

    Observable<MessageModel> getMessage(String id);

    Completable deleteAllRecords();

}
