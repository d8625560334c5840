// Stand-in (host part): the device's MediaStore provider, authority "media", which Robolectric
// lacks. A ContentProvider over SQLite with the columns the app reads and writes for
// content://media/<volume>/audio/media[/id] and .../video/media[/id]. insert gives each new row a
// file path under external storage (relative_path + display name, made unique as the device does);
// openFile serves that file. Like the media scanner, a query first reads size, date and duration
// (ffprobe) of files that changed since their row was written. The host registers it (e.g.
// Robolectric.setupContentProvider(MediaStoreProvider.class, "media")).
package com.solvalin.accompaniment.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps every volume in one files table: no query, update or delete filters on the URI's volume
 * segment, and insert only copies it into the returned URI, whereas the device keeps internal and
 * external volumes apart.
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final int AUDIO = 2;
    private static final int VIDEO = 3;

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        helper = new SQLiteOpenHelper(context, "external.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                        + " title TEXT, mime_type TEXT, relative_path TEXT, media_type INTEGER, _size INTEGER DEFAULT 0,"
                        + " duration INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** audio or video from .../audio/media[/id] or .../video/media[/id]. */
    private static int mediaType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() >= 3 && "media".equals(segments.get(2))) {
            if ("audio".equals(segments.get(1))) {
                return AUDIO;
            }
            if ("video".equals(segments.get(1))) {
                return VIDEO;
            }
        }
        // Any other collection, such as images or downloads, throws IllegalArgumentException here,
        // while the device's provider serves them.
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private static String where(Uri uri, String selection) {
        String scope = uri.getPathSegments().size() > 3 ? "media_type=? AND _id=?" : "media_type=?";
        return selection == null || selection.isEmpty() ? scope : "(" + selection + ") AND " + scope;
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        String[] args = selectionArgs == null ? new String[0] : selectionArgs;
        int extra = segments.size() > 3 ? 2 : 1;
        String[] all = Arrays.copyOf(args, args.length + extra);
        all[args.length] = String.valueOf(mediaType(uri));
        if (extra == 2) {
            all[args.length + 1] = segments.get(3);
        }
        return all;
    }

    /** What the media scanner does for a file written after its row: size, date and duration. */
    private void scan(SQLiteDatabase db, int type) {
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "_size"}, "media_type=?",
                new String[]{String.valueOf(type)}, null, null, null)) {
            while (cursor.moveToNext()) {
                File file = new File(String.valueOf(cursor.getString(1)));
                // A file is rescanned only when its length differs from the stored _size, so a
                // rewrite of equal length keeps the old date and duration; an unreadable duration
                // is stored as 0.
                if (!file.isFile() || file.length() == cursor.getLong(2)) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("_size", file.length());
                values.put("date_modified", file.lastModified() / 1000);
                long duration = MediaProbe.durationMs(file.getPath());
                values.put("duration", Math.max(duration, 0));
                db.update("files", values, "_id=?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        scan(db, mediaType(uri));
        return db.query("files", projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int type = mediaType(uri);
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        SQLiteDatabase db = helper.getWritableDatabase();
        if (row.getAsString("_data") == null) {
            String relative = row.getAsString("relative_path");
            if (relative == null) {
                relative = type == AUDIO ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_MOVIES;
            }
            String name = row.getAsString("_display_name");
            if (name == null) {
                name = String.valueOf(System.currentTimeMillis());
            }
            File dir = new File(Environment.getExternalStorageDirectory(), relative);
            dir.mkdirs();
            row.put("_data", unique(db, dir, name).getAbsolutePath());
        } else {
            new File(row.getAsString("_data")).getParentFile().mkdirs();
        }
        File file = new File(row.getAsString("_data"));
        row.put("_display_name", file.getName());
        long now = System.currentTimeMillis() / 1000;
        if (!row.containsKey("date_added")) {
            row.put("date_added", now);
        }
        if (!row.containsKey("date_modified")) {
            row.put("date_modified", now);
        }
        row.put("media_type", type);
        long id = db.insert("files", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(Uri.parse("content://media/" + uri.getPathSegments().get(0)
                + (type == AUDIO ? "/audio/media" : "/video/media")), id);
    }

    /** "a.mp3", then "a (1).mp3", "a (2).mp3" ... while the file or a row with that path exists. */
    private static File unique(SQLiteDatabase db, File dir, String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int i = 1; file.exists() || taken(db, file); i++) {
            file = new File(dir, base + " (" + i + ")" + ext);
        }
        return file;
    }

    private static boolean taken(SQLiteDatabase db, File file) {
        try (Cursor cursor = db.query("files", new String[]{"_id"}, "_data=?", new String[]{file.getAbsolutePath()},
                null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only rows are removed; the files at their _data paths stay on disk, whereas the device's
        // provider deletes a media item's file along with its row.
        int count = helper.getWritableDatabase().delete("files", where(uri, selection), whereArgs(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update("files", values, where(uri, selection), whereArgs(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // A collection URI gives null here, whereas the device's provider names the
            // collection's directory MIME type.
            return uri.getPathSegments().size() > 3 && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (uri.getPathSegments().size() > 3 && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
