package standin;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the device's contacts and call-log providers, which Robolectric lacks.
 * It is not in the app's manifest: a test or a run registers it with
 * Robolectric.setupContentProvider(PhoneDataProvider.class, ContactsContract.AUTHORITY) and with
 * CallLog.AUTHORITY, then inserts rows through the ContentResolver. An in-memory SQLite database
 * evaluates each query's projection, selection, arguments and sort order.
 * Contacts.CONTENT_URI takes display_name; Phone.CONTENT_URI takes contact_id and data1 (the
 * number), and derives has_phone_number and the phone's display_name like the real provider;
 * CallLog.Calls.CONTENT_URI takes number, name, type, date and duration; like the device's provider,
 * a query of it without READ_CALL_LOG granted throws SecurityException.
 */
public class PhoneDataProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts_t (_id INTEGER PRIMARY KEY, display_name TEXT)");
        db.execSQL("CREATE TABLE phones_t (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, type INTEGER, date INTEGER, duration INTEGER)");
        db.execSQL("CREATE VIEW contacts AS SELECT _id, display_name, EXISTS (SELECT 1 FROM phones_t"
                + " WHERE contact_id = c._id) AS has_phone_number FROM contacts_t c");
        db.execSQL("CREATE VIEW phones AS SELECT p._id, contact_id, data1, display_name FROM phones_t p"
                + " JOIN contacts_t c ON c._id = p.contact_id");
        return true;
    }

    /** {table to insert into, table or view to query}. */
    private static String[] tables(Uri uri) {
        switch (uri.getPath()) {
            case "/contacts":
                return new String[]{"contacts_t", "contacts"};
            case "/data/phones":
                return new String[]{"phones_t", "phones"};
            case "/calls":
                return new String[]{"calls", "calls"};
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPath().equals("/calls") && getContext().checkCallingOrSelfPermission(
                Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: READ_CALL_LOG required");
        }
        return db.query(tables(uri)[1], projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(tables(uri)[0], null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
