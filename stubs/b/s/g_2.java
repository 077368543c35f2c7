// Stand-in for androidx.room.DatabaseConfiguration under its obfuscated name.
package b.s;

import android.content.Context;

import b.u.a.c_2;

public class g_2 {

    /** sqliteOpenHelperFactory */
    public final c_2.Factory a;

    /** context */
    public final Context b;

    /** name */
    public final String c;

    public final boolean allowMainThreadQueries;

    public final boolean requireMigration;

    public final boolean allowDestructiveMigrationOnDowngrade;

    public g_2(c_2.Factory factory, Context context, String name, boolean allowMainThreadQueries,
               boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** isMigrationRequired(from, to); there are no migrations, so "not required" means drop and recreate. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
