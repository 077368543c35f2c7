// Stand-in for androidx.room.RoomDatabase (Room 2.2 runtime) under its obfuscated name, with its
// Builder (a_2) and Callback (b_2). Storage is android.database.sqlite through b.u.a.c_2.
package b.s;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;

import b.u.a.c_2;
import b.u.a.f_2;

public abstract class o {

    /** mDatabase: set by the delegate's onOpen. */
    public volatile b.u.a.b_2 a;

    /** mCallbacks: nothing in the app adds one, so it stays null. */
    public List<b_2> f;

    private c_2 openHelper;

    private boolean allowMainThreadQueries;

    public o() {
    }

    /** init(DatabaseConfiguration): called once by the builder. */
    void init(g_2 configuration) {
        openHelper = e(configuration);
        d();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    /** createOpenHelper(DatabaseConfiguration) */
    public abstract c_2 e(g_2 configuration);

    /** createInvalidationTracker() */
    public abstract m d();

    /** internalInitInvalidationTracker(db): nothing observes tables here, so nothing to set up. */
    public void k(b.u.a.b_2 database) {
    }

    /** assertNotMainThread(): builder flag h (allowMainThreadQueries) turns the check off. */
    void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /** assertNotSuspendingTransaction(): there are no coroutine transactions here, so nothing to check. */
    public void b() {
    }

    /** query(SupportSQLiteQuery, CancellationSignal) */
    public Cursor query(q query, CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query, signal);
    }

    /** compileStatement(String) */
    public f_2 compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /** beginTransaction() */
    public void c() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** setTransactionSuccessful() */
    public void p() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** endTransaction() */
    public void f() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /** RoomDatabase.Builder; the flags are public fields the app sets directly. */
    public static class a_2<T extends o> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;

        /** mAllowMainThreadQueries */
        public boolean h;

        /** mRequireMigration */
        public boolean j = true;

        /** mAllowDestructiveMigrationOnDowngrade */
        public boolean k;

        public a_2(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** build(): creates the generated class (name + "_Impl") by reflection and inits it. */
        @SuppressWarnings("unchecked")
        public T b() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            g_2 configuration = new g_2(c_2::new, context, name, h, j, k);
            String implName = databaseClass.getName() + "_Impl";
            T database;
            try {
                database = (T) Class.forName(implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for "
                        + databaseClass.getCanonicalName() + ". " + implName + " does not exist");
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName, e);
            }
            database.init(configuration);
            return database;
        }
    }

    /** RoomDatabase.Callback */
    public abstract static class b_2 {
    }
}
