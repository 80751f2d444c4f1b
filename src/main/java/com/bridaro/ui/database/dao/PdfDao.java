/*
 * Declares the same operations as the audio DAO, but on the pdfAddToCart table with
 * PdfDatabaseModel rows: varargs insert and update, delete by entity or by id, clear the table,
 * list all rows, and count the rows for an id.
 */
package com.bridaro.ui.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bridaro.ui.model.PdfDatabaseModel;

import java.util.List;

@Dao
public interface PdfDao {
    @Insert
    void insert(PdfDatabaseModel... model);

    @Delete
    void delete(PdfDatabaseModel model);

    @Update
    void update(PdfDatabaseModel... model);

    @Query("delete from pdfAddToCart where id = :id")
    public void deleteProduct(int id);

    @Query("DELETE FROM pdfAddToCart")
    public void deleteAllProduct();

    @Insert
    List<Long> insertAll(PdfDatabaseModel ...model);

    @Query("select * from pdfAddToCart")
    List<PdfDatabaseModel> getAllProduct();

    @Query("SELECT count(*) FROM pdfAddToCart where id = :id")
    Integer getProduct(int id);
}
