// Stand-in for the device's media store (the system's "media" content provider and its media
// scanner), written for this project: Robolectric has none. The app queries it for the album's
// photos and videos (FilePickModel), resolves a picked item's file path (MainActivity) and has
// saved files scanned into it (FileUtils.scanMediaFile). One table of files in an in-memory
// SQLite database; tests register the provider under the "media" authority (AppRun).
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT,"
                + " media_type INTEGER, _size INTEGER, date_added INTEGER, duration INTEGER, _display_name TEXT)");
        return true;
    }

    /**
     * What the device's media scanner does for a new file: adds it to the store with its type and
     * size, and returns its content URI.
     */
    public static Uri scan(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(path));
        return context.getContentResolver().insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
    }

    /** content://media/VOLUME/images|video|audio/media[/ID] or content://media/VOLUME/file[/ID]. */
    private static int mediaType(Uri uri, String mimeType) {
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        if (kind.equals("file")) {
            kind = mimeType == null ? "" : mimeType.substring(0, mimeType.indexOf('/') + 1);
        }
        switch (kind) {
            case "images":
            case "image/":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "video":
            case "video/":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case "audio":
            case "audio/":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default:
                return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        }
    }

    /** The rows the URI names, as a selection with its arguments appended to the caller's. */
    private static String where(Uri uri, String selection, List<String> args) {
        List<String> segments = uri.getPathSegments();
        String where = selection == null ? "1" : "(" + selection + ")";
        if (segments.size() > 2 && !segments.get(1).equals("file")) {
            where += " AND media_type=?";
            args.add(String.valueOf(mediaType(uri, null)));
        }
        String last = segments.get(segments.size() - 1);
        if (last.matches("\\d+")) {
            where += " AND _id=?";
            args.add(last);
        }
        return where;
    }

    private static List<String> args(String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        if (selectionArgs != null) Collections.addAll(args, selectionArgs);
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.getAsString(MediaStore.MediaColumns.DATA);
        row.put("media_type", mediaType(uri, row.getAsString(MediaStore.MediaColumns.MIME_TYPE)));
        if (path != null) {
            File file = new File(path);
            if (!row.containsKey(MediaStore.MediaColumns.SIZE)) row.put(MediaStore.MediaColumns.SIZE, file.length());
            if (!row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        long id = db.insert("files", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = args(selectionArgs);
        return db.update("files", values, where(uri, selection, args), args.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = args(selectionArgs);
        return db.delete("files", where(uri, selection, args), args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
