/*
 * Room database with one boundary table at schema version 1, exposing its DAO.
 */
package co.dormerex.ebike.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {BoundaryModel.class}, version = 1,exportSchema = false)
public abstract class AppConfigDatabase extends RoomDatabase {
    abstract BoundaryDao getBoConfigDao();
}
