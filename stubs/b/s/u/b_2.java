// Stand-in for androidx.room.util.TableInfo under its obfuscated name, with its Column (a_2): the
// schema of one table, read from pragma_table_info and compared structurally. The app's tables
// have no foreign keys and no indices, so read() leaves both sets empty.
package b.s.u;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class b_2 {

    public final String name;
    public final Map<String, a_2> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public b_2(String name, Map<String, a_2> columns, Set<?> foreignKeys, Set<?> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** read(database, tableName) */
    public static b_2 a(b.u.a.b_2 database, String tableName) {
        Map<String, a_2> columns = new HashMap<>();
        b.s.q query = b.s.q.k("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", 1);
        query.bindString(1, tableName);
        Cursor cursor = database.query(query, null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultValueIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                columns.put(columnName, new a_2(columnName, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex),
                        cursor.getString(defaultValueIndex), a_2.CREATED_FROM_DATABASE));
            }
        } finally {
            cursor.close();
        }
        return new b_2(tableName, columns, new HashSet<>(0), new HashSet<>(0));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof b_2)) return false;
        b_2 table = (b_2) other;
        if (name != null ? !name.equals(table.name) : table.name != null) return false;
        if (columns != null ? !columns.equals(table.columns) : table.columns != null) return false;
        if (foreignKeys != null ? !foreignKeys.equals(table.foreignKeys) : table.foreignKeys != null) {
            return false;
        }
        if (indices == null || table.indices == null) return true;
        return indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (columns != null ? columns.hashCode() : 0);
        return 31 * result + (foreignKeys != null ? foreignKeys.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + '}';
    }

    /** TableInfo.Column */
    public static class a_2 {
        public static final int CREATED_FROM_UNKNOWN = 0;
        public static final int CREATED_FROM_ENTITY = 1;
        public static final int CREATED_FROM_DATABASE = 2;

        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        private final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
                   String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.affinity = findAffinity(type);
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's type affinity rules: 1 TEXT, 2 INTEGER, 3 REAL, 4 BLOB, 5 NUMERIC. */
        private static int findAffinity(String type) {
            if (type == null) return 4;
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) return 2;
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return 1;
            if (upper.contains("BLOB")) return 4;
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return 3;
            return 5;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof a_2)) return false;
            a_2 column = (a_2) other;
            if (primaryKeyPosition != column.primaryKeyPosition) return false;
            if (!name.equals(column.name)) return false;
            if (notNull != column.notNull) return false;
            // A default value counts only when the entity side declares one.
            if (createdFrom == CREATED_FROM_ENTITY && column.createdFrom == CREATED_FROM_DATABASE
                    && defaultValue != null && !defaultValue.equals(column.defaultValue)) {
                return false;
            } else if (createdFrom == CREATED_FROM_DATABASE && column.createdFrom == CREATED_FROM_ENTITY
                    && column.defaultValue != null && !column.defaultValue.equals(defaultValue)) {
                return false;
            } else if (createdFrom != CREATED_FROM_UNKNOWN && createdFrom == column.createdFrom
                    && (defaultValue != null ? !defaultValue.equals(column.defaultValue)
                    : column.defaultValue != null)) {
                return false;
            }
            return affinity == column.affinity;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + affinity;
            result = 31 * result + (notNull ? 1231 : 1237);
            return 31 * result + primaryKeyPosition;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
                    + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
                    + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
