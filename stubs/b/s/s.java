// Stand-in for androidx.room.SharedSQLiteStatement under its obfuscated name: one compiled
// statement per DAO query, reused while no other caller holds it.
package b.s;

import java.util.concurrent.atomic.AtomicBoolean;

import b.u.a.f_2;

public abstract class s {

    /** mLock: set while the cached statement is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);

    /** mStmt: the cached statement. */
    public volatile f_2 c;

    private final o roomDatabase;

    public s(o database) {
        this.roomDatabase = database;
    }

    /** createQuery() */
    public abstract String c();

    /** acquire(): the cached statement, or a fresh one if another caller holds it. */
    public f_2 a() {
        roomDatabase.assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = roomDatabase.compileStatement(c());
            }
            return c;
        }
        return roomDatabase.compileStatement(c());
    }

    /** release(statement) */
    public void release(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
