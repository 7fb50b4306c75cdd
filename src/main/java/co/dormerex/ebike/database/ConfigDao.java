/*
 * Rx-returning contract for inserting, batch inserting, deleting all and looking up ConfigModel
 * records by entityKey.
 */
package co.dormerex.ebike.database;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ConfigDao {

    Completable insertData(ConfigModel configModel);

    Completable insertData(ConfigModel... configModels);

    Completable deleteAllRecords();

    Observable<ConfigModel> getConfigValue(String entityKey);
}
