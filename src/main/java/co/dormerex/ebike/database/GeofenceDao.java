/*
 * Rx-returning contract for inserting, batch inserting, deleting all and looking up GeofenceModel
 * records by boundaryRef.
 */
package co.dormerex.ebike.database;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface GeofenceDao {

    Completable insertData(GeofenceModel fileModel);

    Completable insertData(GeofenceModel... fileModels);

    Completable deleteAllRecords();

    Observable<GeofenceModel> getKmlFiles(String boundaryRef);
}
