/*
 * Concrete Room database for the boundary table. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates the table on first open, drops it on destructive migration and, on later opens,
 * checks the on-disk table against the expected column layout. The invalidation tracker watches
 * only the boundary table, which is what lets the DAO's Observable queries emit again after
 * writes. The DAO is created lazily and cached, so every caller of getBoConfigDao shares one
 * instance and its prepared statements.
 */
package co.dormerex.ebike.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppConfigDatabase_Impl extends AppConfigDatabase {
  /**
   * Volatile so the unsynchronized first check in getBoConfigDao sees a fully built DAO once
   * another thread has published it.
   */
  private volatile BoundaryDao _boundaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to Delegate must match the @Database version. RoomOpenHelper uses it to
    // choose between creating, migrating or only validating the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror BoundaryModel. Its five @NonNull fields become NOT NULL, only filePath
        // accepts NULL, and id is the primary key that REPLACE inserts collide on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boundary` (`id` TEXT NOT NULL, `version` TEXT NOT NULL, `locationRef` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `rideType` TEXT NOT NULL, `filePath` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the same hash string passed to RoomOpenHelper below. On each later open
        // Room compares the two, and a mismatch makes it refuse to open the database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '732dc793e01e399d60f8d79618ec2477')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration. Registered callbacks are told only after the table is
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `boundary`");
        // mCallbacks stays null when no callbacks were added on the builder, hence the guard here
        // and in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run, since both may query through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrating. The boundary table has none, so
        // nothing is dropped here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: each Column holds name, type, notNull, primary-key position (1 only for
        // id, 0 for the others) and no default.
        final HashMap<String, TableInfo.Column> _columnsBoundary = new HashMap<String, TableInfo.Column>(6);
        _columnsBoundary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundary.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundary.put("locationRef", new TableInfo.Column("locationRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundary.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundary.put("rideType", new TableInfo.Column("rideType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoundary.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoundary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoundary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoundary = new TableInfo("boundary", _columnsBoundary, _foreignKeysBoundary, _indicesBoundary);
        final TableInfo _existingBoundary = TableInfo.read(_db, "boundary");
        // Any difference from the table read off disk, such as a changed type, nullability or key,
        // fails validation and reports both layouts.
        if (! _infoBoundary.equals(_existingBoundary)) {
          return new RoomOpenHelper.ValidationResult(false, "boundary(co.dormerex.ebike.database.BoundaryModel).\n"
                  + " Expected:\n" + _infoBoundary + "\n"
                  + " Found:\n" + _existingBoundary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "732dc793e01e399d60f8d79618ec2477", "144b3bb91acfbd2c9827051d4183e50b");
    // The file name comes from the Room builder, here the repository's database name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker watches just boundary. Writes to it re-run
    // the DAO's Observable queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "boundary");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `boundary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, so the write-ahead log is folded into the main file even
      // if the delete failed. VACUUM only runs outside a transaction because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  BoundaryDao getBoConfigDao() {
    // Fast path with no lock once the DAO exists. The second check inside synchronized stops two
    // threads from each building a BoundaryDao_Impl.
    if (_boundaryDao != null) {
      return _boundaryDao;
    } else {
      synchronized(this) {
        if(_boundaryDao == null) {
          _boundaryDao = new BoundaryDao_Impl(this);
        }
        return _boundaryDao;
      }
    }
  }
}
