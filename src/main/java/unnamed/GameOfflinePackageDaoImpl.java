/*
 * Implements each DAO method directly on Room's runtime. Reads take a pooled RoomSQLiteQuery, bind
 * gameId, walk a Cursor and map each row to a GameOfflinePackage. Writes run a prepared statement
 * inside a transaction. The two write statements are built once in the constructor and reused on
 * every call. Every method blocks the calling thread and first asserts that it is not inside a
 * suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** GameOfflinePackageDao over Room, written as Room's compiler writes a DAO (the build runs no annotation processor). */
public final class GameOfflinePackageDaoImpl implements GameOfflinePackageDao {
  private final RoomDatabase __db;
  /**
   * Holds the INSERT OR REPLACE statement for reuse; bind must fill the placeholders in the order
   * of the column list in createQuery.
   */
  private final EntityInsertionAdapter<GameOfflinePackage> __insertionAdapter;
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public GameOfflinePackageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<GameOfflinePackage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `game_offline_package` (`gameId`,`name`,`url`,`folderName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameOfflinePackage value) {
        stmt.bindString(1, value.getGameId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getFolderName());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders take url first, folderName second and gameId third, so update must bind
        // them in that order.
        return "UPDATE `game_offline_package` SET `url` = ?, `folderName` = ? WHERE `gameId` = ?";
      }
    };
  }

  @Override
  public GameOfflinePackage query(String gameId) {
    // The second argument is the number of ? placeholders. The query comes from Room's shared pool
    // and goes back to it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM `game_offline_package` WHERE `gameId` = ? LIMIT 1", 1);
    _statement.bindString(1, gameId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result means no row has this gameId, and the method returns null; LIMIT 1 keeps
      // the result to at most one row.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws IllegalArgumentException.
      return new GameOfflinePackage(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gameId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "folderName")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GameOfflinePackage> queryAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `game_offline_package`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<GameOfflinePackage> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new GameOfflinePackage(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gameId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "folderName"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(GameOfflinePackage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE: an item whose gameId is already stored overwrites all four columns of
      // that row.
      __insertionAdapter.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String gameId, String url, String folderName) {
    __db.assertNotSuspendingTransaction();
    // Reuses the one compiled UPDATE statement; finally hands it back so the next call can acquire
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindString(1, url);
    _stmt.bindString(2, folderName);
    _stmt.bindString(3, gameId);
    __db.beginTransaction();
    try {
      // A gameId with no row updates zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }
}
