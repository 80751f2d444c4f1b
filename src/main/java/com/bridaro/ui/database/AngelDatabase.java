/*
 * Declares the Room database with two tables, one for each kind of saved item, and hands out one
 * shared instance from which callers get the two DAOs. It is version 1 with exportSchema off, so
 * no schema file is written and no migrations are declared.
 */
package com.bridaro.ui.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bridaro.ui.database.dao.AudioDao;
import com.bridaro.ui.database.dao.PdfDao;
import com.bridaro.ui.model.AudioDatabaseModel;
import com.bridaro.ui.model.PdfDatabaseModel;

/**
 * The local library database, holding the audio and PDF entries the user saved. Room loads the
 * hand-kept AngelDatabase_Impl by name when the database is built. All callers run on background
 * threads, so main-thread queries are not allowed.
 */
@Database(entities = {AudioDatabaseModel.class, PdfDatabaseModel.class}, version = 1, exportSchema = false)
public abstract class AngelDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "angel_database";

    // Guarded by the class lock of the synchronized getInstance. It stays null until the first
    // call and is never reset afterwards.
    private static AngelDatabase instance;

    public abstract AudioDao audioDao();

    public abstract PdfDao pdfDao();

    /**
     * Returns the single instance, built on first use from the application context so that no
     * activity is held by it.
     */
    public static synchronized AngelDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AngelDatabase.class, DATABASE_NAME)
                    .build();
        }
        return instance;
    }
}
