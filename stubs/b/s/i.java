// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its obfuscated name.
package b.s;

import b.u.a.f_2;

public abstract class i<T> extends s {

    public i(o database) {
        super(database);
    }

    /** bind(statement, entity) */
    public abstract void e(f_2 statement, T entity);

    /** handle(entity): the number of rows changed. */
    public final int f(T entity) {
        final f_2 statement = a();
        try {
            e(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
