/*
 * Declares the operations on the audioAddToCart table for AudioDatabaseModel rows: insert and
 * update many at once, delete by entity or by id, clear the table, list every row, and count the
 * rows for an id.
 */
package com.bridaro.ui.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bridaro.ui.model.AudioDatabaseModel;

import java.util.List;

@Dao
public interface AudioDao
{
    @Insert
    void insert(AudioDatabaseModel... model);

    @Delete
    void delete(AudioDatabaseModel model);

    @Update
    void update(AudioDatabaseModel... model);

    @Query("DELETE FROM audioAddToCart where id = :id")
    public void deleteProduct(int id);

    @Query("DELETE FROM audioAddToCart")
    public void deleteAllProduct();

    @Query("SELECT * FROM audioAddToCart")
    List<AudioDatabaseModel> getAllProduct();

    /**
     * Returns how many rows carry the given id, so zero means none.
     */
    @Query("SELECT count(*) FROM audioAddToCart where id = :id")
    Integer getProduct(int id);


    @Insert
    List<Long> insertAll(AudioDatabaseModel ...model);

}
