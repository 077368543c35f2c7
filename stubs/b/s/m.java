// Stand-in for androidx.room.InvalidationTracker under its obfuscated name. Nothing in the app
// observes table changes (no Room LiveData or observers), so it only takes its constructor
// arguments and tracks nothing.
package b.s;

import java.util.Map;
import java.util.Set;

public class m {

    public m(o database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
             String... tableNames) {
    }
}
