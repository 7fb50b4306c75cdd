/*
 * Room DAO implementation bound to one database. Inserts go through a reusable INSERT OR REPLACE
 * adapter and deletes through a shared prepared statement. Each write runs inside a transaction
 * that is committed only if every step succeeds. Queries bind their arguments once, when the
 * method is called. They map each cursor row to a BoundaryModel by column name. The two list
 * queries are wrapped in RxRoom Observables that re-run on every change to boundary, while the
 * keyed lookup is a one-shot Maybe. Nothing touches the database until the returned Rx object is
 * subscribed.
 */
package co.dormerex.ebike.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BoundaryDao_Impl implements BoundaryDao {
  /**
   * Shared database used for transactions, cursors and change tracking by every method here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and rebinds it per entity, for single and batch inserts alike.
   */
  private final EntityInsertionAdapter<BoundaryModel> __insertionAdapterOfBoundaryModel;

  /**
   * SharedSQLiteStatement hands out one compiled delete and lets it be reused after release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  public BoundaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoundaryModel = new EntityInsertionAdapter<BoundaryModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row with the same id before inserting. Inserting id "a" twice
        // leaves one row holding the second model's values.
        return "INSERT OR REPLACE INTO `boundary` (`id`,`version`,`locationRef`,`fileUrl`,`rideType`,`filePath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoundaryModel value) {
        // A null getter binds SQL NULL. Every column but filePath is NOT NULL with no default, so
        // such a row fails the insert and the Completable errors.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getLocationRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationRef());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        if (value.getRideType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRideType());
        }
        // filePath is the only column where NULL is accepted and stored.
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from boundary";
        return _query;
      }
    };
  }

  @Override
  public Completable insertData(final BoundaryModel boundaryModel) {
    // fromCallable defers the work to subscription time, on whatever scheduler the subscriber
    // picks.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally rolls back unless setTransactionSuccessful was reached. A
        // thrown insert therefore leaves the table untouched.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBoundaryModel.insert(boundaryModel);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertData(final BoundaryModel... boundaryModels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array shares one transaction. For three models where the third fails, none
          // of the three is kept.
          __insertionAdapterOfBoundaryModel.insert(boundaryModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllRecords() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released after it ends, so it is
        // free for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so an empty table still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<BoundaryModel>> getBoundaryList(String locationRef) {
    // Columns are listed and aliased explicitly so that getColumnIndexOrThrow finds each name
    // below.
    final String _sql = "SELECT `boundary`.`id` AS `id`, `boundary`.`version` AS `version`, `boundary`.`locationRef` AS `locationRef`, `boundary`.`fileUrl` AS `fileUrl`, `boundary`.`rideType` AS `rideType`, `boundary`.`filePath` AS `filePath` FROM boundary where locationRef = ?";
    // The query comes from a pool and has one argument slot. It is bound now, so the value is
    // fixed for every re-run of the Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locationRef binds NULL. In SQL "= NULL" is never true, so the Observable then emits
    // empty lists.
    if (locationRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationRef);
    }
    // The callable runs on subscription and again whenever the tracker reports a write to
    // boundary, emitting a fresh list each time. false means the query does not run inside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"boundary"}, new Callable<List<BoundaryModel>>() {
      @Override
      public List<BoundaryModel> call() throws Exception {
        // false asks for the live cursor rather than a copied one, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is absent, which the schema validation on open should already have
          // ruled out.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationRef = CursorUtil.getColumnIndexOrThrow(_cursor, "locationRef");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfRideType = CursorUtil.getColumnIndexOrThrow(_cursor, "rideType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          // Sized from the row count. Zero rows gives an empty list, never null.
          final List<BoundaryModel> _result = new ArrayList<BoundaryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoundaryModel _item;
            _item = new BoundaryModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpLocationRef;
            _tmpLocationRef = _cursor.getString(_cursorIndexOfLocationRef);
            _item.setLocationRef(_tmpLocationRef);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpRideType;
            _tmpRideType = _cursor.getString(_cursorIndexOfRideType);
            _item.setRideType(_tmpRideType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage-collected, because the
        // Observable may re-run it any number of times before that.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<BoundaryModel>> getAllBoundaryList() {
    final String _sql = "SELECT `boundary`.`id` AS `id`, `boundary`.`version` AS `version`, `boundary`.`locationRef` AS `locationRef`, `boundary`.`fileUrl` AS `fileUrl`, `boundary`.`rideType` AS `rideType`, `boundary`.`filePath` AS `filePath` FROM boundary";
    // No arguments, so the acquired query has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same re-running Observable as getBoundaryList but over the whole table, so any write
    // anywhere in boundary triggers a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"boundary"}, new Callable<List<BoundaryModel>>() {
      @Override
      public List<BoundaryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationRef = CursorUtil.getColumnIndexOrThrow(_cursor, "locationRef");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfRideType = CursorUtil.getColumnIndexOrThrow(_cursor, "rideType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final List<BoundaryModel> _result = new ArrayList<BoundaryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoundaryModel _item;
            _item = new BoundaryModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpLocationRef;
            _tmpLocationRef = _cursor.getString(_cursorIndexOfLocationRef);
            _item.setLocationRef(_tmpLocationRef);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpRideType;
            _tmpRideType = _cursor.getString(_cursorIndexOfRideType);
            _item.setRideType(_tmpRideType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<BoundaryModel> getBoundaryInfo(String locationRef, String rideType) {
    final String _sql = "SELECT `boundary`.`id` AS `id`, `boundary`.`version` AS `version`, `boundary`.`locationRef` AS `locationRef`, `boundary`.`fileUrl` AS `fileUrl`, `boundary`.`rideType` AS `rideType`, `boundary`.`filePath` AS `filePath` FROM boundary where locationRef = ? and rideType = ?";
    // Two slots: locationRef goes in slot 1 and rideType in slot 2, matching the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locationRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationRef);
    }
    _argIndex = 2;
    // As with locationRef, a null rideType matches no rows.
    if (rideType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rideType);
    }
    // A one-shot read: unlike the list queries, it does not re-run when boundary changes later.
    return Maybe.fromCallable(new Callable<BoundaryModel>() {
      @Override
      public BoundaryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationRef = CursorUtil.getColumnIndexOrThrow(_cursor, "locationRef");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfRideType = CursorUtil.getColumnIndexOrThrow(_cursor, "rideType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final BoundaryModel _result;
          // The query has no ORDER BY, so when several rows match, SQLite decides which one comes
          // first.
          if(_cursor.moveToFirst()) {
            _result = new BoundaryModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final String _tmpLocationRef;
            _tmpLocationRef = _cursor.getString(_cursorIndexOfLocationRef);
            _result.setLocationRef(_tmpLocationRef);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            _result.setFileUrl(_tmpFileUrl);
            final String _tmpRideType;
            _tmpRideType = _cursor.getString(_cursorIndexOfRideType);
            _result.setRideType(_tmpRideType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _result.setFilePath(_tmpFilePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only once the callable is collected, so repeated
        // subscriptions can reuse its bindings.
        _statement.release();
      }
    });
  }
}
