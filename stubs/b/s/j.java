// Stand-in for androidx.room.EntityInsertionAdapter under its obfuscated name.
package b.s;

import b.u.a.f_2;

public abstract class j<T> extends s {

    public j(o database) {
        super(database);
    }

    /** bind(statement, entity) */
    public abstract void e(f_2 statement, T entity);

    /** insert(entity) */
    public final void f(T entity) {
        final f_2 statement = a();
        try {
            e(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
