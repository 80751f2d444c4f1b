/*
 * Persists PdfDatabaseModel rows in the pdfAddToCart SQLite table through Room, mapping 21 model
 * fields to columns in a fixed order. The constructor builds one insertion adapter, two adapters
 * keyed on id (delete and update) and two shared delete statements, all tied to the same
 * RoomDatabase, and the DAO methods reuse them on every call. Every write method runs in its own
 * transaction that commits only when setTransactionSuccessful is reached, so a thrown exception
 * rolls that whole call back. Reads build a raw query, turn the cursor into models or a count, and
 * close the cursor and release the query in finally.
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

import com.bridaro.ui.model.PdfDatabaseModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PdfDao_Impl implements PdfDao {
  /**
   * Database shared by every adapter and query below; each write method opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 21 model fields into the INSERT; both insertAll and insert use it.
   */
  private final EntityInsertionAdapter<PdfDatabaseModel> __insertionAdapterOfPdfDatabaseModel;

  /**
   * Deletes by the model's id only; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PdfDatabaseModel> __deletionAdapterOfPdfDatabaseModel;

  /**
   * Rewrites all 21 columns of the row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<PdfDatabaseModel> __updateAdapterOfPdfDatabaseModel;

  /**
   * Reusable statement for deleting by a bare int id, acquired and released around each
   * deleteProduct call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  /**
   * Reusable statement that empties the table, acquired and released around each deleteAllProduct
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  /**
   * Only builds the adapters and statements; no SQL runs until a DAO method uses them.
   */
  public PdfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room compiles the SQL from createQuery and then calls bind once per model before executing
    // it.
    this.__insertionAdapterOfPdfDatabaseModel = new EntityInsertionAdapter<PdfDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw instead of replacing
        // or ignoring the conflicting row; the column order here must match bind indexes 1 to 21
        // below.
        return "INSERT OR ABORT INTO `pdfAddToCart` (`id`,`auther`,`language`,`pdflinkroot`,`pdfforwordlink`,`category`,`title`,`murli_date`,`class_date`,`publish_date`,`attach_file`,`note`,`remark`,`isbig`,`catsub_head`,`category_id`,`attach_pic1`,`attach_pic2`,`attach_thumbnail`,`note_label`,`category_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfDatabaseModel value) {
        // Each field is bound at its column position, and a null field becomes SQL NULL; Integer
        // fields such as id go through bindLong, text fields through bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.auther == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.auther);
        }
        if (value.language == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.language);
        }
        if (value.pdflinkroot == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pdflinkroot);
        }
        if (value.pdfforwordlink == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pdfforwordlink);
        }
        if (value.category == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.category);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.murli_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.murli_date);
        }
        if (value.class_date == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.class_date);
        }
        if (value.publish_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.publish_date);
        }
        if (value.attach_file == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.attach_file);
        }
        if (value.note == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.note);
        }
        if (value.remark == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.remark);
        }
        if (value.isbig == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isbig);
        }
        // catsub_head, category_id and category_path are Integer fields, so they are widened to
        // long; isbig above is bound as text.
        if (value.catsub_head == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.catsub_head);
        }
        if (value.category_id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.category_id);
        }
        if (value.attach_pic1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.attach_pic1);
        }
        if (value.attach_pic2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.attach_pic2);
        }
        if (value.attach_thumbnail == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.attach_thumbnail);
        }
        if (value.note_label == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.note_label);
        }
        if (value.category_path == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.category_path);
        }
      }
    };
    this.__deletionAdapterOfPdfDatabaseModel = new EntityDeletionOrUpdateAdapter<PdfDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means any model carrying the same id deletes the same row.
        return "DELETE FROM `pdfAddToCart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfDatabaseModel value) {
        // With a null id the condition becomes id = NULL, which in SQL matches no row, so nothing
        // is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfPdfDatabaseModel = new EntityDeletionOrUpdateAdapter<PdfDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // 22 placeholders: 21 for the SET list, in the same order as the INSERT, plus one for the
        // WHERE id.
        return "UPDATE OR ABORT `pdfAddToCart` SET `id` = ?,`auther` = ?,`language` = ?,`pdflinkroot` = ?,`pdfforwordlink` = ?,`category` = ?,`title` = ?,`murli_date` = ?,`class_date` = ?,`publish_date` = ?,`attach_file` = ?,`note` = ?,`remark` = ?,`isbig` = ?,`catsub_head` = ?,`category_id` = ?,`attach_pic1` = ?,`attach_pic2` = ?,`attach_thumbnail` = ?,`note_label` = ?,`category_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfDatabaseModel value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.auther == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.auther);
        }
        if (value.language == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.language);
        }
        if (value.pdflinkroot == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pdflinkroot);
        }
        if (value.pdfforwordlink == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pdfforwordlink);
        }
        if (value.category == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.category);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.murli_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.murli_date);
        }
        if (value.class_date == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.class_date);
        }
        if (value.publish_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.publish_date);
        }
        if (value.attach_file == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.attach_file);
        }
        if (value.note == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.note);
        }
        if (value.remark == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.remark);
        }
        if (value.isbig == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isbig);
        }
        if (value.catsub_head == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.catsub_head);
        }
        if (value.category_id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.category_id);
        }
        if (value.attach_pic1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.attach_pic1);
        }
        if (value.attach_pic2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.attach_pic2);
        }
        if (value.attach_thumbnail == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.attach_thumbnail);
        }
        if (value.note_label == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.note_label);
        }
        if (value.category_path == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.category_path);
        }
        // The id is bound a second time for the WHERE clause, so the row is located by the model's
        // id; with a null id no row matches and nothing changes.
        if (value.id == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but takes a plain int id so the caller needs no
        // model object.
        final String _query = "DELETE FROM pdfAddToCart where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in pdfAddToCart is removed.
        final String _query = "DELETE FROM pdfAddToCart";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per input model, in input order; all inserts share one transaction, so a
   * failure on any model also undoes the earlier ones.
   */
  @Override
  public List<Long> insertAll(final PdfDatabaseModel... allproduct) {
    // Fails fast if a suspending transaction is active, since this blocking call must not run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the compiled INSERT once per model and collects each new row id.
      List<Long> _result = __insertionAdapterOfPdfDatabaseModel.insertAndReturnIdsList(allproduct);
      // Marking success is what lets endTransaction commit; if insertion throws, this line is
      // skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally always closes the transaction, committing only if it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PdfDatabaseModel... product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPdfDatabaseModel.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PdfDatabaseModel product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed DELETE for this one model inside its own transaction.
      __deletionAdapterOfPdfDatabaseModel.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PdfDatabaseModel... product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the update to each model in turn within the one transaction; an
      // empty argument list commits without changing anything.
      __updateAdapterOfPdfDatabaseModel.handleMultiple(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProduct(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts, and released in
    // finally so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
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

  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  @Override
  public List<PdfDatabaseModel> getAllProduct() {
    final String _sql = "SELECT * FROM pdfAddToCart";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first and null means no cancellation
    // signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop, and each lookup throws if the result
      // lacks that column, so a schema mismatch fails here instead of producing wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuther = CursorUtil.getColumnIndexOrThrow(_cursor, "auther");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPdflinkroot = CursorUtil.getColumnIndexOrThrow(_cursor, "pdflinkroot");
      final int _cursorIndexOfPdfforwordlink = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfforwordlink");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMurliDate = CursorUtil.getColumnIndexOrThrow(_cursor, "murli_date");
      final int _cursorIndexOfClassDate = CursorUtil.getColumnIndexOrThrow(_cursor, "class_date");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfAttachFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_file");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsbig = CursorUtil.getColumnIndexOrThrow(_cursor, "isbig");
      final int _cursorIndexOfCatsubHead = CursorUtil.getColumnIndexOrThrow(_cursor, "catsub_head");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfAttachPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_pic1");
      final int _cursorIndexOfAttachPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_pic2");
      final int _cursorIndexOfAttachThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_thumbnail");
      final int _cursorIndexOfNoteLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "note_label");
      final int _cursorIndexOfCategoryPath = CursorUtil.getColumnIndexOrThrow(_cursor, "category_path");
      // Capacity is the row count, so the list never grows while filling; an empty table yields an
      // empty list.
      final List<PdfDatabaseModel> _result = new ArrayList<PdfDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PdfDatabaseModel _item;
        _item = new PdfDatabaseModel();
        // Integer columns are checked with isNull first because getInt would turn NULL into 0;
        // text columns need no check since getString returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.auther = _cursor.getString(_cursorIndexOfAuther);
        _item.language = _cursor.getString(_cursorIndexOfLanguage);
        _item.pdflinkroot = _cursor.getString(_cursorIndexOfPdflinkroot);
        _item.pdfforwordlink = _cursor.getString(_cursorIndexOfPdfforwordlink);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.murli_date = _cursor.getString(_cursorIndexOfMurliDate);
        _item.class_date = _cursor.getString(_cursorIndexOfClassDate);
        _item.publish_date = _cursor.getString(_cursorIndexOfPublishDate);
        _item.attach_file = _cursor.getString(_cursorIndexOfAttachFile);
        _item.note = _cursor.getString(_cursorIndexOfNote);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.isbig = _cursor.getString(_cursorIndexOfIsbig);
        if (_cursor.isNull(_cursorIndexOfCatsubHead)) {
          _item.catsub_head = null;
        } else {
          _item.catsub_head = _cursor.getInt(_cursorIndexOfCatsubHead);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.category_id = null;
        } else {
          _item.category_id = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item.attach_pic1 = _cursor.getString(_cursorIndexOfAttachPic1);
        _item.attach_pic2 = _cursor.getString(_cursorIndexOfAttachPic2);
        _item.attach_thumbnail = _cursor.getString(_cursorIndexOfAttachThumbnail);
        _item.note_label = _cursor.getString(_cursorIndexOfNoteLabel);
        if (_cursor.isNull(_cursorIndexOfCategoryPath)) {
          _item.category_path = null;
        } else {
          _item.category_path = _cursor.getInt(_cursorIndexOfCategoryPath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getProduct(final int id) {
    // count(*) yields one row, so the result is the number of rows with this id, e.g. 0 when the
    // id is absent and 1 when it is stored once.
    final String _sql = "SELECT count(*) FROM pdfAddToCart where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
