package com.daltatix.yhyyb.game.bussiness.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.GameOfflinePackageDao;
import unnamed.GameOfflinePackageDaoImpl;

public final class GameBusinessDatabase_Impl extends GameBusinessDatabase {
  private volatile GameOfflinePackageDao _gameOfflinePackageDao;

  /**
   * The schema statements are hidden strings, empty in this copy, and SQLite refuses an empty statement: those are
   * skipped (GameBusinessDatabase creates the entity's table when it opens).
   */
  private static void execHidden(SupportSQLiteDatabase db, String sql) {
    if (!sql.isEmpty()) {
      db.execSQL(sql);
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(unnamed.StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(unnamed.StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(unnamed.StringDecoder.decode(""));
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, unnamed.StringDecoder.decode(""));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        execHidden(_db, unnamed.StringDecoder.decode(""));
        execHidden(_db, unnamed.StringDecoder.decode(""));
        execHidden(_db, unnamed.StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        execHidden(_db, unnamed.StringDecoder.decode(""));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAir = new HashMap<String, TableInfo.Column>(4);
        _columnsAir.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAir.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoot = new TableInfo(unnamed.StringDecoder.decode(""), _columnsAir, _foreignKeysRoot, _indicesRoot);
        final TableInfo _existingRoot = TableInfo.read(_db, unnamed.StringDecoder.decode(""));
        if (! _infoRoot.equals(_existingRoot)) {
          return new RoomOpenHelper.ValidationResult(false, unnamed.StringDecoder.decode("") + _infoRoot + unnamed.StringDecoder.decode("") + _existingRoot);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public GameOfflinePackageDao getGameOfflinePackageDao() {
    if (_gameOfflinePackageDao != null) {
      return _gameOfflinePackageDao;
    } else {
      synchronized(this) {
        if(_gameOfflinePackageDao == null) {
          _gameOfflinePackageDao = new GameOfflinePackageDaoImpl(this);
        }
        return _gameOfflinePackageDao;
      }
    }
  }
}
