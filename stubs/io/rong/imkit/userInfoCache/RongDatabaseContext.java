// Stand-in for the Rong Cloud IM SDK's database context (io.rong.imkit.userInfoCache.
// RongDatabaseContext), written from the app's calls: a Context whose databases live in the given
// directory (filesDir/<appKey>/<userId>), so that "storage" is the kit's own message store.
package io.rong.imkit.userInfoCache;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;

import io.rong.imlib.LocalStore;

import java.io.File;

public class RongDatabaseContext extends ContextWrapper {
    private final String dir;

    public RongDatabaseContext(Context base, String dir) {
        super(base);
        this.dir = dir;
    }

    @Override
    public File getDatabasePath(String name) {
        File folder = new File(dir);
        if (!folder.exists()) folder.mkdirs();
        return new File(folder, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
        LocalStore.ensureTables(db);
        return db;
    }
}
