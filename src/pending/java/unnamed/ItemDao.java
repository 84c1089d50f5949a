package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemDao extends DesktopAppWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemEntity> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> updateAdapter;

  private final SharedSQLiteStatement clearStatement;

  public ItemDao(final RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapter = new EntityInsertionAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getKey());
        statement.bindLong(2, entity.getValue());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getKey());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getKey());
        statement.bindLong(2, entity.getValue());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData());
        }
        statement.bindLong(5, entity.getKey());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("");;
        return _query;
      }
    };
  }

  @Override
  public void delete(final ItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deleteAdapter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemEntity> getAll() {
    final String _sql = StringDecoder.decode("");;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemEntity _item;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpValue1;
        _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _item = new ItemEntity(_tmpKey,_tmpValue,_tmpValue1,_tmpValue2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemEntity> getListByKey(final int key) {
    final String _sql = StringDecoder.decode("");;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemEntity _item;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpValue1;
        _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _item = new ItemEntity(_tmpKey,_tmpValue,_tmpValue1,_tmpValue2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemEntity> getListByKeyAndName(final int key, final String name) {
    final String _sql = StringDecoder.decode("");;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemEntity _item;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpValue1;
        _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _item = new ItemEntity(_tmpKey,_tmpValue,_tmpValue1,_tmpValue2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemEntity getByKey(final int id) {
    final String _sql = StringDecoder.decode("");;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
      final ItemEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpValue1;
        _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        final String _tmpValue2;
        _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        _result = new ItemEntity(_tmpKey,_tmpValue,_tmpValue1,_tmpValue2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataFlow<ItemEntity> observeByKey(final int id) {
    final String _sql = StringDecoder.decode("");;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {StringDecoder.decode("")}, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
          final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
          final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));;
          final ItemEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final String _tmpValue1;
            _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            final String _tmpValue2;
            _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
            _result = new ItemEntity(_tmpKey,_tmpValue,_tmpValue1,_tmpValue2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateStatus(final String status, final int key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public long insert(final ItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = insertAdapter.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ItemEntity... entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += updateAdapter.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
