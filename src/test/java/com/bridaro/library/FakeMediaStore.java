/*
 * A ContentProvider registered under the MediaStore authority so that saving a picture works in
 * Robolectric. insert always answers id 1, query always returns one row whose DATA column is
 * FILE's path, and install() routes output streams for the id-1 image URI to FILE. So a picture
 * written through the content resolver and the path read back for it both end at the same temp
 * file. install() has to run before the screen saves a picture.
 */
package com.bridaro.library;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stands in for the device's picture store ("media"), where EditProfileFragment saves the camera
 * picture and reads back its file path: every picture goes to one file, {@link #FILE}.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Created once per JVM in a new temp directory, so every test in the run shares this one file.
     */
    static final File FILE;

    static {
        try {
            FILE = new File(Files.createTempDirectory("media").toFile(), "camera-shot.jpg");
        } catch (IOException e) {
            // A static initializer can't throw the checked IOException, so it is wrapped and the
            // class then fails to load.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Registers the store; what is written to its pictures goes to {@link #FILE}. */
    static void install() {
        Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY);
        // Matches insert: inserting into EXTERNAL_CONTENT_URI returns this same URI with id 1, so
        // the stream the app opens on the returned URI comes from the supplier below.
        Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(picture, () -> {
            try {
                // Each open makes a new stream that truncates FILE, so the last picture written is
                // the one kept.
                return new FileOutputStream(FILE);
            } catch (FileNotFoundException e) {
                // The supplier's lambda can't throw the checked exception, so it is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only the DATA column is offered, whatever projection, selection or URI was asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
        cursor.addRow(new Object[]{FILE.getAbsolutePath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one changed row without storing anything.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Nothing is ever deleted; zero rows are reported.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
