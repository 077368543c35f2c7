// Stand-in for androidx.work.impl.WorkDatabase: only the prune SQL that APP_DATABASE_Impl names.
// It runs only for a registered b.z.z.h callback, and the app registers none.
package androidx.work.impl;

public abstract class WorkDatabase {

    /** Deletes finished work older than a day that nothing depends on. */
    public static String getPruneSQL() {
        return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (period_start_time + minimum_retention_duration) < "
                + "(strftime('%s', 'now') * 1000 - 86400000)"
                + " AND (SELECT COUNT(*)=0 FROM dependency WHERE prerequisite_id=id AND work_spec_id NOT IN "
                + "(SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
    }
}
