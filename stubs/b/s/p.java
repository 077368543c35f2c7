// Stand-in for androidx.room.RoomOpenHelper under its obfuscated name, with its Delegate (a_2) and
// ValidationResult (b_2). It is the open-helper callback: it creates the tables through the
// delegate, checks the identity hash and the schema on open, and drops and recreates the tables
// on a version change when the configuration allows it.
package b.s;

import android.database.Cursor;

import b.u.a.c_2;

public class p extends c_2.Callback {

    private g_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public p(g_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.u.a.b_2 database) {
        // createAllTables also writes the identity row into room_master_table.
        delegate.a(database);
        delegate.c(database);
    }

    @Override
    public void onUpgrade(b.u.a.b_2 database, int oldVersion, int newVersion) {
        // No migrations exist, so a version change either resets every table or is refused.
        if (configuration != null && !configuration.isMigrationRequired(oldVersion, newVersion)) {
            delegate.b(database);
            delegate.a(database);
        } else {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
    }

    @Override
    public void onDowngrade(b.u.a.b_2 database, int oldVersion, int newVersion) {
        onUpgrade(database, oldVersion, newVersion);
    }

    @Override
    public void onOpen(b.u.a.b_2 database) {
        checkIdentity(database);
        // The stand-in also checks the tables against the entities on every open.
        b_2 result = delegate.g(database);
        if (!result.isValid) {
            throw new IllegalStateException("Database has an invalid schema: " + result.expectedFoundMsg);
        }
        delegate.d(database);
        configuration = null;
    }

    private void checkIdentity(b.u.a.b_2 database) {
        String storedHash = null;
        Cursor cursor = database.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                storedHash = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!identityHash.equals(storedHash) && !legacyHash.equals(storedHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                    + " you've changed schema but forgot to update the version number.");
        }
    }

    /** RoomOpenHelper.Delegate */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables */
        public abstract void a(b.u.a.b_2 database);

        /** dropAllTables */
        public abstract void b(b.u.a.b_2 database);

        /** onCreate */
        public abstract void c(b.u.a.b_2 database);

        /** onOpen */
        public abstract void d(b.u.a.b_2 database);

        /** onPostMigrate */
        public abstract void e(b.u.a.b_2 database);

        /** onPreMigrate */
        public abstract void f(b.u.a.b_2 database);

        /** onValidateSchema */
        public abstract b_2 g(b.u.a.b_2 database);
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
