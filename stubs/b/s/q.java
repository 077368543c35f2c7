// Stand-in for androidx.room.RoomSQLiteQuery under its obfuscated name: a query with its bound
// arguments, bound by type onto the framework query when it runs (so longs stay integers).
package b.s;

import android.database.sqlite.SQLiteProgram;

public class q {

    public final String sql;

    private final Object[] arguments;

    private q(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount + 1];
    }

    /** acquire(sql, argumentCount); Room pools these, the stand-in makes a new one each time. */
    public static q k(String sql, int argumentCount) {
        return new q(sql, argumentCount);
    }

    /** release(): with no pool there is nothing to give back. */
    public void l() {
    }

    public void bindLong(int index, long value) {
        arguments[index] = value;
    }

    public void bindString(int index, String value) {
        arguments[index] = value;
    }

    public void bindNull(int index) {
        arguments[index] = null;
    }

    /** bindTo(program): an argument never bound stays NULL. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index < arguments.length; index++) {
            Object value = arguments[index];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else {
                program.bindString(index, (String) value);
            }
        }
    }
}
