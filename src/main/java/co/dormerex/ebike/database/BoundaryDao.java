/*
 * Room DAO for the boundary table. Writes and deletes return Completables that run on
 * subscription. The list queries return Observables that re-emit when the table changes, and the
 * keyed lookup returns a Maybe.
 */
package co.dormerex.ebike.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

@Dao
public interface BoundaryDao {

    /**
     * REPLACE means a row with an existing id overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertData(BoundaryModel boundaryModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertData(BoundaryModel... boundaryModels);

    @Query("delete from boundary")
    Completable deleteAllRecords();

    /**
     * Rows are matched only on locationRef, so several rideTypes can come back for one location.
     */
    @Query("SELECT * FROM boundary where locationRef = :locationRef")
    Observable<List<BoundaryModel>> getBoundaryList(String locationRef);

    @Query("SELECT * FROM boundary")
    Observable<List<BoundaryModel>> getAllBoundaryList();

    /**
     * Only the first matching row is returned when several share locationRef and rideType. With no
     * match the Maybe completes empty.
     */
    @Query("SELECT * FROM boundary where locationRef = :locationRef and rideType = :rideType")
    Maybe<BoundaryModel> getBoundaryInfo(String locationRef, String rideType);
}
