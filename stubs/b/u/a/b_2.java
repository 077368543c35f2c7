// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (framework implementation) under its
// obfuscated name: wraps android.database.sqlite.SQLiteDatabase.
package b.u.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import b.s.q;

public class b_2 {

    private static final String[] NO_ARGUMENTS = new String[0];

    public final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public f_2 compileStatement(String sql) {
        return new f_2(database.compileStatement(sql));
    }

    /** query(String): a query without arguments. */
    public Cursor query(String sql) {
        return database.rawQuery(sql, NO_ARGUMENTS);
    }

    /** query(SupportSQLiteQuery, CancellationSignal): binds the query's typed arguments itself. */
    public Cursor query(final q query, CancellationSignal signal) {
        return database.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, NO_ARGUMENTS, null, signal);
    }
}
