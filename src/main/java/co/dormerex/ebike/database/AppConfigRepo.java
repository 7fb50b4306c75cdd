/*
 * Opens the shared Room database once per process and hands each boundary operation straight to
 * its DAO. Every method returns a cold Rx type, so no SQL runs until the caller subscribes.
 */
package co.dormerex.ebike.database;

import android.content.Context;

import androidx.room.Room;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class AppConfigRepo {

    /**
     * Static, so all repository instances share one database. It is volatile for the
     * double-checked lock in the constructor.
     */
    private static volatile AppConfigDatabase appConfigDatabase;
    private static final String DB_NAME = "app_dynamic_config";

    public AppConfigRepo(Context context) {
        // Only the first constructor call builds the database, with that call's context. Contexts
        // passed by later calls are ignored.
        if (appConfigDatabase == null) {
            synchronized (AppConfigDatabase.class) {
                if (appConfigDatabase == null) {
                    // DB_NAME is the SQLite file name. The builder sets no migrations or
                    // main-thread allowance.
                    appConfigDatabase = Room.databaseBuilder(context, AppConfigDatabase.class, DB_NAME)
										.build();
                }
            }
        }
    }

    public Completable insertEntitySet(BoundaryModel entitySetsModel) {
        return appConfigDatabase.getBoConfigDao().insertData(entitySetsModel);
    }

    public Completable insertEntitySets(BoundaryModel... entitySetsModels) {
        return appConfigDatabase.getBoConfigDao().insertData(entitySetsModels);
    }

    public Observable<List<BoundaryModel>> getBoundaryList(String locationRef){
        return appConfigDatabase.getBoConfigDao().getBoundaryList(locationRef);
    }

    public Observable<List<BoundaryModel>> getAllBoundaryList(){
        return appConfigDatabase.getBoConfigDao().getAllBoundaryList();
    }

    public Maybe<BoundaryModel> getBoundary(String locationRef, String rideType){
        return appConfigDatabase.getBoConfigDao().getBoundaryInfo(locationRef,rideType);
    }

    public Completable deleteAllRecords(){
        return appConfigDatabase.getBoConfigDao().deleteAllRecords();
    }
}
