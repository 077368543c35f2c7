// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (framework implementation) under its
// obfuscated name: wraps android.database.sqlite.SQLiteStatement.
package b.u.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 {

    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
