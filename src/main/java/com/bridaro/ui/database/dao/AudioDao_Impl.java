/*
 * Implements AudioDao on the audioAddToCart table through the RoomDatabase given to the
 * constructor. The constructor builds one insertion adapter, one delete adapter, one update
 * adapter and two reusable delete statements, all over that same database. Each write method runs
 * its adapter or statement inside its own beginTransaction/endTransaction pair and marks success
 * only after the SQL has finished, so an exception rolls the whole call back. The two reads run a
 * RoomSQLiteQuery through DBUtil.query and map the cursor by column name. Inserts and updates bind
 * all 21 columns as text or NULL in one fixed order that ends with id.
 */
package com.bridaro.ui.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridaro.ui.model.AudioDatabaseModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDao_Impl implements AudioDao {
  // Database shared by every adapter and statement below; it owns the transactions that each
  // method opens and closes.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR ABORT statement for both insert and insertAll, so a change to
  // its column order affects both methods.
  private final EntityInsertionAdapter<AudioDatabaseModel> __insertionAdapterOfAudioDatabaseModel;

  // Deletes one row per entity, matching only on the entity's id.
  private final EntityDeletionOrUpdateAdapter<AudioDatabaseModel> __deletionAdapterOfAudioDatabaseModel;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AudioDatabaseModel> __updateAdapterOfAudioDatabaseModel;

  // Reusable DELETE by numeric id; each use must acquire the statement and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  // Reusable statement that empties the table; it takes no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  // Builds every adapter and shared statement once over the same __db, so all calls on this object
  // reuse them instead of rebuilding them.
  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioDatabaseModel = new EntityInsertionAdapter<AudioDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names and the 21 placeholders must stay in the same order as the bind
        // calls below, because placeholder n receives the value bound at index n, which puts id at
        // 21. OR ABORT makes a constraint conflict throw and undo the current statement.
        return "INSERT OR ABORT INTO `audioAddToCart` (`class_date`,`title`,`audience_place_event`,`language`,`speaker`,`audio_image`,`subcat_logo`,`cat_logo`,`cat_path`,`file`,`remark`,`note2`,`note`,`email`,`note3_label`,`attachFile`,`note3`,`remark_label`,`note2_label`,`note_label`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioDatabaseModel value) {
        if (value.getClass_date() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClass_date());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAudience_place_event() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudience_place_event());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getSpeaker() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpeaker());
        }
        if (value.getAudio_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudio_image());
        }
        if (value.getSubcat_logo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubcat_logo());
        }
        if (value.getCat_logo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCat_logo());
        }
        if (value.getCat_path() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCat_path());
        }
        if (value.getFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getNote2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNote2());
        }
        if (value.getNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNote());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmail());
        }
        if (value.getNote3_label() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote3_label());
        }
        if (value.getAttachFile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAttachFile());
        }
        if (value.getNote3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNote3());
        }
        if (value.getRemark_label() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemark_label());
        }
        if (value.getNote2_label() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote2_label());
        }
        if (value.getNote_label() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNote_label());
        }
        // The id getter returns a string, so id is bound as text at the last placeholder.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    this.__deletionAdapterOfAudioDatabaseModel = new EntityDeletionOrUpdateAdapter<AudioDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; no other field of the passed entity affects which row is removed.
        return "DELETE FROM `audioAddToCart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioDatabaseModel value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAudioDatabaseModel = new EntityDeletionOrUpdateAdapter<AudioDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 21 set the new values in the same order as the insert, and placeholder
        // 22 in the WHERE clause selects the row. Both id placeholders take the entity's id, so an
        // update never changes a row's id, and it touches nothing when no row has that id.
        return "UPDATE OR ABORT `audioAddToCart` SET `class_date` = ?,`title` = ?,`audience_place_event` = ?,`language` = ?,`speaker` = ?,`audio_image` = ?,`subcat_logo` = ?,`cat_logo` = ?,`cat_path` = ?,`file` = ?,`remark` = ?,`note2` = ?,`note` = ?,`email` = ?,`note3_label` = ?,`attachFile` = ?,`note3` = ?,`remark_label` = ?,`note2_label` = ?,`note_label` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioDatabaseModel value) {
        if (value.getClass_date() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClass_date());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAudience_place_event() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudience_place_event());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getSpeaker() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpeaker());
        }
        if (value.getAudio_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudio_image());
        }
        if (value.getSubcat_logo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubcat_logo());
        }
        if (value.getCat_logo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCat_logo());
        }
        if (value.getCat_path() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCat_path());
        }
        if (value.getFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFile());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getNote2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNote2());
        }
        if (value.getNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNote());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmail());
        }
        if (value.getNote3_label() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote3_label());
        }
        if (value.getAttachFile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAttachFile());
        }
        if (value.getNote3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNote3());
        }
        if (value.getRemark_label() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRemark_label());
        }
        if (value.getNote2_label() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote2_label());
        }
        if (value.getNote_label() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNote_label());
        }
        // Index 21 is the id written into the SET list.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
        // Index 22 is the same id, used by the WHERE clause; a null id matches no row, so nothing
        // is updated.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value for the placeholder is bound on each call in deleteProduct, not here.
        final String query = "DELETE FROM audioAddToCart where id = ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the acquired statement needs no binding before it runs.
        final String query = "DELETE FROM audioAddToCart";
        return query;
      }
    };
  }

  // Inserts all the given models in one transaction and returns their rowids in argument order. If
  // any insert throws, setTransactionSuccessful is skipped, endTransaction rolls back the earlier
  // inserts and no list is returned.
  @Override
  public List<Long> insertAll(final AudioDatabaseModel... model) {
    // Checked before beginTransaction, so a call from inside a suspending transaction fails before
    // anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAudioDatabaseModel.insertAndReturnIdsList(model);
      // Marking success before the return lets endTransaction in finally commit; without it the
      // inserts would be rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as insertAll but discards the rowids, so a conflict in any
  // one model undoes every model in the call.
  @Override
  public void insert(final AudioDatabaseModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioDatabaseModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching one model's id inside its own transaction; the row count that handle
  // returns is ignored.
  @Override
  public void delete(final AudioDatabaseModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAudioDatabaseModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per model in argument order within one transaction, so a
  // failure on any model rolls back the earlier ones.
  @Override
  public void update(final AudioDatabaseModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAudioDatabaseModel.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows with the given numeric id in this order: acquire the shared statement, bind,
  // execute inside a transaction, then release it in finally after endTransaction, so it is
  // returned even if execution throws.
  @Override
  public void deleteProduct(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    // The query has one placeholder, so the id always goes to index 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  // Empties the table with one statement inside one transaction; on an empty table the statement
  // simply affects no rows.
  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  @Override
  public List<AudioDatabaseModel> getAllProduct() {
    final String _sql = "SELECT * FROM audioAddToCart";
    // Declares zero arguments because the query has no placeholders; the statement is released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false takes the cursor as returned, without copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order of columns in
      // the table does not matter, and a missing column throws here before any row is read.
      final int _cursorIndexOfClassDate = CursorUtil.getColumnIndexOrThrow(_cursor, "class_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAudiencePlaceEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "audience_place_event");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker");
      final int _cursorIndexOfAudioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_image");
      final int _cursorIndexOfSubcatLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "subcat_logo");
      final int _cursorIndexOfCatLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_logo");
      final int _cursorIndexOfCatPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_path");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNote2 = CursorUtil.getColumnIndexOrThrow(_cursor, "note2");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfNote3Label = CursorUtil.getColumnIndexOrThrow(_cursor, "note3_label");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFile");
      final int _cursorIndexOfNote3 = CursorUtil.getColumnIndexOrThrow(_cursor, "note3");
      final int _cursorIndexOfRemarkLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "remark_label");
      final int _cursorIndexOfNote2Label = CursorUtil.getColumnIndexOrThrow(_cursor, "note2_label");
      final int _cursorIndexOfNoteLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "note_label");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count; on an empty table the loop never runs and an empty list is
      // returned.
      final List<AudioDatabaseModel> _result = new ArrayList<AudioDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioDatabaseModel _item;
        // Every column is read with getString, which returns null for a NULL value, so fields
        // stored as NULL come back as null.
        _item = new AudioDatabaseModel();
        final String _tmpClass_date;
        _tmpClass_date = _cursor.getString(_cursorIndexOfClassDate);
        _item.setClass_date(_tmpClass_date);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpAudience_place_event;
        _tmpAudience_place_event = _cursor.getString(_cursorIndexOfAudiencePlaceEvent);
        _item.setAudience_place_event(_tmpAudience_place_event);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpSpeaker;
        _tmpSpeaker = _cursor.getString(_cursorIndexOfSpeaker);
        _item.setSpeaker(_tmpSpeaker);
        final String _tmpAudio_image;
        _tmpAudio_image = _cursor.getString(_cursorIndexOfAudioImage);
        _item.setAudio_image(_tmpAudio_image);
        final String _tmpSubcat_logo;
        _tmpSubcat_logo = _cursor.getString(_cursorIndexOfSubcatLogo);
        _item.setSubcat_logo(_tmpSubcat_logo);
        final String _tmpCat_logo;
        _tmpCat_logo = _cursor.getString(_cursorIndexOfCatLogo);
        _item.setCat_logo(_tmpCat_logo);
        final String _tmpCat_path;
        _tmpCat_path = _cursor.getString(_cursorIndexOfCatPath);
        _item.setCat_path(_tmpCat_path);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        _item.setFile(_tmpFile);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpNote2;
        _tmpNote2 = _cursor.getString(_cursorIndexOfNote2);
        _item.setNote2(_tmpNote2);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpNote3_label;
        _tmpNote3_label = _cursor.getString(_cursorIndexOfNote3Label);
        _item.setNote3_label(_tmpNote3_label);
        final String _tmpAttachFile;
        _tmpAttachFile = _cursor.getString(_cursorIndexOfAttachFile);
        _item.setAttachFile(_tmpAttachFile);
        final String _tmpNote3;
        _tmpNote3 = _cursor.getString(_cursorIndexOfNote3);
        _item.setNote3(_tmpNote3);
        final String _tmpRemark_label;
        _tmpRemark_label = _cursor.getString(_cursorIndexOfRemarkLabel);
        _item.setRemark_label(_tmpRemark_label);
        final String _tmpNote2_label;
        _tmpNote2_label = _cursor.getString(_cursorIndexOfNote2Label);
        _item.setNote2_label(_tmpNote2_label);
        final String _tmpNote_label;
        _tmpNote_label = _cursor.getString(_cursorIndexOfNoteLabel);
        _item.setNote_label(_tmpNote_label);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getProduct(final int id) {
    final String _sql = "SELECT count(*) FROM audioAddToCart where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long at the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst positions on the single result row, where column 0 holds the count.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
