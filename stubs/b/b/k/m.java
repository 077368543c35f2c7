// Stand-in for the library statics the app reaches through b.b.k.m.e_2: Room's databaseBuilder,
// DBUtil.query, DBUtil.dropFtsSyncTriggers and CursorUtil.getColumnIndexOrThrow, and for the ads
// code Preconditions.checkNotNull and the ads SDK's init check.
package b.b.k;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import b.s.o;
import b.s.q;

public class m {

    public static class e_2 {

        /** Room.databaseBuilder(context, class, name) */
        public static <D extends o> o.a_2<D> T(Context context, Class<D> databaseClass, String name) {
            return new o.a_2<>(context, databaseClass, name);
        }

        /** DBUtil.query(db, query, maybeCopy, signal); maybeCopy is always false here. */
        public static Cursor T0(o database, q query, boolean maybeCopy, CancellationSignal signal) {
            return database.query(query, signal);
        }

        /** CursorUtil.getColumnIndexOrThrow: also tries the back-quoted name. */
        public static int c0(Cursor cursor, String name) {
            int index = cursor.getColumnIndex(name);
            if (index >= 0) {
                return index;
            }
            index = cursor.getColumnIndex("`" + name + "`");
            if (index >= 0) {
                return index;
            }
            return cursor.getColumnIndexOrThrow(name);
        }

        /** DBUtil.dropFtsSyncTriggers(db): the schema has no FTS tables, so there is nothing to drop. */
        public static void V(b.u.a.b_2 database) {
        }

        /** Preconditions.checkNotNull(obj, message) */
        public static Object s(Object obj, String message) {
            if (obj == null) {
                throw new NullPointerException(message);
            }
            return obj;
        }

        /**
         * The ads SDK's init check before an ad loader is built. The stand-in ad SDK needs no
         * init, so there is nothing to check.
         */
        public static void s0(Context context) {
        }
    }
}
