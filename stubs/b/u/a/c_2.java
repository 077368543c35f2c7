// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (framework implementation) under its
// obfuscated name, with its Configuration (b_2), Callback and Factory: built on
// android.database.sqlite.SQLiteOpenHelper.
package b.u.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {

    private final OpenHelper helper;

    public c_2(b_2 configuration) {
        helper = new OpenHelper(configuration.context, configuration.name, configuration.callback);
    }

    /** getWritableDatabase(): opens (creating or upgrading) the file on first use. */
    public b.u.a.b_2 getWritableDatabase() {
        return helper.wrap(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }

    /** SupportSQLiteOpenHelper.Factory: the configuration's sqliteOpenHelperFactory. */
    public interface Factory {
        c_2 a(b_2 configuration);
    }

    /** SupportSQLiteOpenHelper.Configuration */
    public static class b_2 {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    /** SupportSQLiteOpenHelper.Callback */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.u.a.b_2 database);

        public abstract void onUpgrade(b.u.a.b_2 database, int oldVersion, int newVersion);

        public abstract void onDowngrade(b.u.a.b_2 database, int oldVersion, int newVersion);

        public void onOpen(b.u.a.b_2 database) {
        }
    }

    private static class OpenHelper extends SQLiteOpenHelper {
        private final Callback callback;
        private b.u.a.b_2 wrapped;

        OpenHelper(Context context, String name, Callback callback) {
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        synchronized b.u.a.b_2 wrap(SQLiteDatabase database) {
            if (wrapped == null || wrapped.database != database) {
                wrapped = new b.u.a.b_2(database);
            }
            return wrapped;
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            callback.onCreate(wrap(database));
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(database), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(database), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase database) {
            callback.onOpen(wrap(database));
        }
    }
}
