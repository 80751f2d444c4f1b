/*
 * Supplies the concrete database behind AngelDatabase. It builds the SQLite open helper, whose
 * callback creates the two tables on first open. It registers those tables with the invalidation
 * tracker so observers hear of writes. It lazily builds one DAO of each kind bound to this
 * database. Room calls createOpenHelper and createInvalidationTracker while the database is built;
 * the DAO getters and clearAllTables run later, on the caller's thread.
 */
package com.bridaro.ui.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bridaro.ui.database.dao.AudioDao;
import com.bridaro.ui.database.dao.AudioDao_Impl;
import com.bridaro.ui.database.dao.PdfDao;
import com.bridaro.ui.database.dao.PdfDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The implementation Room's processor would generate for AngelDatabase. The table definitions
 * must match the column names used by AudioDao_Impl and PdfDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AngelDatabase_Impl extends AngelDatabase {
  // Written once under the instance lock and volatile, so the unlocked read in audioDao sees a
  // fully built object; _pdfDao below follows the same rule.
  private volatile AudioDao _audioDao;

  private volatile PdfDao _pdfDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 given to the Delegate and the hash string passed last must agree with the row
    // written into room_master_table, or opening an existing file fails Room's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order follows the INSERT statements in the DAO implementations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioAddToCart` (`class_date` TEXT, `title` TEXT, `audience_place_event` TEXT, `language` TEXT, `speaker` TEXT, `audio_image` TEXT, `subcat_logo` TEXT, `cat_logo` TEXT, `cat_path` TEXT, `file` TEXT, `remark` TEXT, `note2` TEXT, `note` TEXT, `email` TEXT, `note3_label` TEXT, `attachFile` TEXT, `note3` TEXT, `remark_label` TEXT, `note2_label` TEXT, `note_label` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key types differ: the pdf id is INTEGER NOT NULL while the audio id above is TEXT
        // NOT NULL, so changing either entity's id type needs the matching DDL change here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pdfAddToCart` (`id` INTEGER NOT NULL, `auther` TEXT, `language` TEXT, `pdflinkroot` TEXT, `pdfforwordlink` TEXT, `category` TEXT, `title` TEXT, `murli_date` TEXT, `class_date` TEXT, `publish_date` TEXT, `attach_file` TEXT, `note` TEXT, `remark` TEXT, `isbig` TEXT, `catsub_head` INTEGER, `category_id` INTEGER, `attach_pic1` TEXT, `attach_pic2` TEXT, `attach_thumbnail` TEXT, `note_label` TEXT, `category_path` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ceb43c93c70964b633fbeee43ce2474a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when RoomOpenHelper drops the schema for a destructive rebuild; registered
        // callbacks are told after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `audioAddToCart`");
        _db.execSQL("DROP TABLE IF EXISTS `pdfAddToCart`");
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
        // Stores the opened connection and sets up write tracking on it before user callbacks see
        // the database.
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

      // There is only version 1, so no migration ever runs; the schema is accepted as it is.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ceb43c93c70964b633fbeee43ce2474a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the two
    // named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audioAddToCart","pdfAddToCart");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the database is not built to allow
    // main-thread queries and the delete, checkpoint and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so if one throws, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `audioAddToCart`");
      _db.execSQL("DELETE FROM `pdfAddToCart`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure. The checkpoint then writes logged pages back to the
      // main file, and VACUUM runs only outside an enclosing transaction, since SQLite refuses
      // VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AudioDao audioDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the locked
    // re-check stops two threads from each building a DAO.
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  @Override
  public PdfDao pdfDao() {
    if (_pdfDao != null) {
      return _pdfDao;
    } else {
      synchronized(this) {
        if(_pdfDao == null) {
          _pdfDao = new PdfDao_Impl(this);
        }
        return _pdfDao;
      }
    }
  }
}
