/*
 * Supplies Room with the concrete database: how to create, drop, open and validate seven tables,
 * which of them the invalidation tracker watches, how to empty them, and one shared NoteDao.
 * createOpenHelper wraps a RoomOpenHelper delegate at schema version 2 in an open helper built by
 * the configured factory. RoomOpenHelper then calls createAllTables for a new file, dropAllTables
 * followed by createAllTables under destructive fallback, onValidateSchema to compare the file
 * with the expected columns, and onOpen each time the file opens. The table names must stay in
 * step across createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, since each method lists them separately.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import b.z.z.h;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registered callbacks live in the inherited mCallbacks list and the open handle in mDatabase; the
 * delegate below reads and writes both through APP_DATABASE_Impl.this.
 */
public final class APP_DATABASE_Impl extends APP_DATABASE {
    /**
     * Set by getDao under the instance lock; volatile so that a thread reading it outside the lock
     * sees a fully built NoteDaoImpl rather than a partly constructed one.
     */
    public volatile NoteDao _noteDao;

    @Override
    @SuppressLint("RestrictedApi")
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version recorded in the file; an older file with no migration goes
        // through destructive fallback, which APP_DATABASE enables. The two hash strings at the
        // end are the identity hash, which createAllTables also writes, and a legacy hash that
        // RoomOpenHelper accepts as well.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match the column maps checked in
                // onValidateSchema below, or that check fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_title` TEXT, `note_created_at` TEXT, `note_subtitle` TEXT, `note_description` TEXT, `note_image_path` TEXT, `note_image_uri` TEXT, `note_video_path` TEXT, `note_color` TEXT, `note_web_link` TEXT, `note_category_id` INTEGER NOT NULL, `note_reminder` TEXT, `note_selected` INTEGER NOT NULL, `note_locked` INTEGER NOT NULL)");
                // archive_notes is notes without note_reminder and note_selected: 12 columns
                // against 14.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `archive_notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_title` TEXT, `note_created_at` TEXT, `note_subtitle` TEXT, `note_description` TEXT, `note_image_path` TEXT, `note_image_uri` TEXT, `note_video_path` TEXT, `note_color` TEXT, `note_web_link` TEXT, `note_category_id` INTEGER NOT NULL, `note_locked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_title` TEXT, `category_is_primary` INTEGER NOT NULL)");
                // notification is the only table whose key is neither AUTOINCREMENT nor NOT NULL;
                // an insert with a null id gets the next rowid, which can reuse the id of a
                // deleted highest row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER, `title` TEXT, `content` TEXT, `obj_id` INTEGER, `read` INTEGER, `created_at` INTEGER, PRIMARY KEY(`id`))");
                // trash_notes keeps note_reminder but has no note_image_uri, note_video_path or
                // note_selected, which gives 11 columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trash_notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_title` TEXT, `note_created_at` TEXT, `note_subtitle` TEXT, `note_description` TEXT, `note_image_path` TEXT, `note_color` TEXT, `note_web_link` TEXT, `note_category_id` INTEGER NOT NULL, `note_reminder` TEXT, `note_locked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `todos` (`todo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todo_title` TEXT, `todo_details` TEXT, `todo_created_at` TEXT, `todo_state` INTEGER NOT NULL, `todo_priority` INTEGER NOT NULL, `todo_list` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_lists` (`todo_list_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todo_list_identifier` INTEGER NOT NULL, `todo_list_title` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row however often this runs.
                // The hash must equal the identity hash given to RoomOpenHelper below, or the file
                // is rejected on open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48bb6499d13f5bc62a83ff1a551633a1')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Only the seven app tables are dropped; room_master_table stays, and
                // createAllTables rewrites its row afterwards. No foreign keys are declared, so
                // the drop order does not matter.
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `archive_notes`");
                _db.execSQL("DROP TABLE IF EXISTS `categories`");
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                _db.execSQL("DROP TABLE IF EXISTS `trash_notes`");
                _db.execSQL("DROP TABLE IF EXISTS `todos`");
                _db.execSQL("DROP TABLE IF EXISTS `todo_lists`");
                List<RoomDatabase.Callback> callbacks = APP_DATABASE_Impl.this.mCallbacks;
                if (callbacks != null) {
                    // the registered callbacks do nothing here; only missing entries are rejected
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        if (callbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            // RoomOpenHelper calls this once a new file has its tables; apart from rejecting null
            // entries in the callback list, it changes nothing.
            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> callbacks = APP_DATABASE_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        if (callbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The open database is stored before internalInitInvalidationTracker runs and before
                // any callback, so code reached from them sees the live handle.
                APP_DATABASE_Impl.this.mDatabase = _db;
                // Hands the open database to the invalidation tracker so it can record changes to
                // the tables named in createInvalidationTracker.
                APP_DATABASE_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> callbacks = APP_DATABASE_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // every registered callback is the work database callback, run inline on open
                        if ((h) callbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                        // One transaction per callback; the prune statement runs once for each
                        // entry, so two entries run it twice.
                        _db.beginTransaction();
                        try {
                            // The statement text comes from WorkDatabase.getPruneSQL. If it fails,
                            // endTransaction rolls back because setTransactionSuccessful was never
                            // reached, and the exception leaves onOpen.
                            _db.execSQL(WorkDatabase.getPruneSQL());
                            _db.setTransactionSuccessful();
                        } finally {
                            _db.endTransaction();
                        }
                    }
                }
            }

            // Nothing is restored after migration; the schema has no FTS tables, which matches the
            // empty shadow-table map in createInvalidationTracker.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Runs on the database before the checks in onValidateSchema compare its tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            @SuppressLint("WrongConstant")
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // For each table, expected columns are built and compared against what
                // TableInfo.read finds in the file; each map is sized to its table's column count,
                // here 14.
                final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(14);
                // The arguments are name, SQL type, NOT NULL and position in the primary key: 1
                // for the key column and 0 for the rest, so note_id is the sole key column and
                // cannot be null.
                _columnsNotes.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1, null, 1));
                _columnsNotes.put("note_title", new TableInfo.Column("note_title", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_created_at", new TableInfo.Column("note_created_at", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_subtitle", new TableInfo.Column("note_subtitle", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_description", new TableInfo.Column("note_description", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_image_path", new TableInfo.Column("note_image_path", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_image_uri", new TableInfo.Column("note_image_uri", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_video_path", new TableInfo.Column("note_video_path", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_color", new TableInfo.Column("note_color", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_web_link", new TableInfo.Column("note_web_link", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_category_id", new TableInfo.Column("note_category_id", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("note_reminder", new TableInfo.Column("note_reminder", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_selected", new TableInfo.Column("note_selected", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("note_locked", new TableInfo.Column("note_locked", "INTEGER", true, 0, null, 1));
                // The two empty sets state that the table is expected to have no foreign keys and
                // no indices.
                final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingNotes = TableInfo.read(_db, "notes");
                // Tables are checked in creation order, and the first mismatch returns at once, so
                // the message names only that table even if later ones also differ. RoomOpenHelper
                // fails the open on a false result.
                if (! _infoNotes.equals(_existingNotes)) {
                    // The message gives the table and its entity class, then the expected and
                    // found TableInfo dumps, so the two can be compared side by side.
                    return new RoomOpenHelper.ValidationResult(false, "notes(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Note).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes);
                }
                final HashMap<String, TableInfo.Column> _columnsArchiveNotes = new HashMap<String, TableInfo.Column>(12);
                _columnsArchiveNotes.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1, null, 1));
                _columnsArchiveNotes.put("note_title", new TableInfo.Column("note_title", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_created_at", new TableInfo.Column("note_created_at", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_subtitle", new TableInfo.Column("note_subtitle", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_description", new TableInfo.Column("note_description", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_image_path", new TableInfo.Column("note_image_path", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_image_uri", new TableInfo.Column("note_image_uri", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_video_path", new TableInfo.Column("note_video_path", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_color", new TableInfo.Column("note_color", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_web_link", new TableInfo.Column("note_web_link", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_category_id", new TableInfo.Column("note_category_id", "INTEGER", true, 0, null, 1));
                _columnsArchiveNotes.put("note_locked", new TableInfo.Column("note_locked", "INTEGER", true, 0, null, 1));
                final TableInfo _infoArchiveNotes = new TableInfo("archive_notes", _columnsArchiveNotes, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingArchiveNotes = TableInfo.read(_db, "archive_notes");
                if (! _infoArchiveNotes.equals(_existingArchiveNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "archive_notes(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.ArchiveNote).\n"
                            + " Expected:\n" + _infoArchiveNotes + "\n"
                            + " Found:\n" + _existingArchiveNotes);
                }
                // category_is_primary is NOT NULL, so SQLite rejects an insert that leaves it null
                // instead of storing null.
                final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
                _columnsCategories.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
                _columnsCategories.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, 1));
                _columnsCategories.put("category_is_primary", new TableInfo.Column("category_is_primary", "INTEGER", true, 0, null, 1));
                final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingCategories = TableInfo.read(_db, "categories");
                if (! _infoCategories.equals(_existingCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "categories(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Category).\n"
                            + " Expected:\n" + _infoCategories + "\n"
                            + " Found:\n" + _existingCategories);
                }
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
                // Unlike every other key, id has NOT NULL false with key position 1, matching the
                // PRIMARY KEY(`id`) clause that omits NOT NULL. Marking it true would fail
                // validation on files made by createAllTables.
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsNotification.put("obj_id", new TableInfo.Column("obj_id", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingNotification = TableInfo.read(_db, "notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                final HashMap<String, TableInfo.Column> _columnsTrashNotes = new HashMap<String, TableInfo.Column>(11);
                _columnsTrashNotes.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1, null, 1));
                _columnsTrashNotes.put("note_title", new TableInfo.Column("note_title", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_created_at", new TableInfo.Column("note_created_at", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_subtitle", new TableInfo.Column("note_subtitle", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_description", new TableInfo.Column("note_description", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_image_path", new TableInfo.Column("note_image_path", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_color", new TableInfo.Column("note_color", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_web_link", new TableInfo.Column("note_web_link", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_category_id", new TableInfo.Column("note_category_id", "INTEGER", true, 0, null, 1));
                _columnsTrashNotes.put("note_reminder", new TableInfo.Column("note_reminder", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_locked", new TableInfo.Column("note_locked", "INTEGER", true, 0, null, 1));
                final TableInfo _infoTrashNotes = new TableInfo("trash_notes", _columnsTrashNotes, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingTrashNotes = TableInfo.read(_db, "trash_notes");
                if (! _infoTrashNotes.equals(_existingTrashNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "trash_notes(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.TrashNote).\n"
                            + " Expected:\n" + _infoTrashNotes + "\n"
                            + " Found:\n" + _existingTrashNotes);
                }
                final HashMap<String, TableInfo.Column> _columnsTodos = new HashMap<String, TableInfo.Column>(7);
                _columnsTodos.put("todo_id", new TableInfo.Column("todo_id", "INTEGER", true, 1, null, 1));
                _columnsTodos.put("todo_title", new TableInfo.Column("todo_title", "TEXT", false, 0, null, 1));
                _columnsTodos.put("todo_details", new TableInfo.Column("todo_details", "TEXT", false, 0, null, 1));
                _columnsTodos.put("todo_created_at", new TableInfo.Column("todo_created_at", "TEXT", false, 0, null, 1));
                _columnsTodos.put("todo_state", new TableInfo.Column("todo_state", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("todo_priority", new TableInfo.Column("todo_priority", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("todo_list", new TableInfo.Column("todo_list", "INTEGER", true, 0, null, 1));
                final TableInfo _infoTodos = new TableInfo("todos", _columnsTodos, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingTodos = TableInfo.read(_db, "todos");
                if (! _infoTodos.equals(_existingTodos)) {
                    return new RoomOpenHelper.ValidationResult(false, "todos(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Todo).\n"
                            + " Expected:\n" + _infoTodos + "\n"
                            + " Found:\n" + _existingTodos);
                }
                final HashMap<String, TableInfo.Column> _columnsTodoLists = new HashMap<String, TableInfo.Column>(3);
                _columnsTodoLists.put("todo_list_id", new TableInfo.Column("todo_list_id", "INTEGER", true, 1, null, 1));
                _columnsTodoLists.put("todo_list_identifier", new TableInfo.Column("todo_list_identifier", "INTEGER", true, 0, null, 1));
                _columnsTodoLists.put("todo_list_title", new TableInfo.Column("todo_list_title", "TEXT", false, 0, null, 1));
                final TableInfo _infoTodoLists = new TableInfo("todo_lists", _columnsTodoLists, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existingTodoLists = TableInfo.read(_db, "todo_lists");
                if (! _infoTodoLists.equals(_existingTodoLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "todo_lists(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.TodosList).\n"
                            + " Expected:\n" + _infoTodoLists + "\n"
                            + " Found:\n" + _existingTodoLists);
                }
                // This line is reached only when all seven tables match; the message is null
                // because nothing failed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "48bb6499d13f5bc62a83ff1a551633a1", "b24cae806830ab4c4324415a12a02103");
        // The open helper needs the context from the configuration. The name is whatever the
        // builder set, which is "noted_database" for the builder in APP_DATABASE.
        final Context context = config.context;
        final String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }

        // The configured factory builds the helper, and the callback made above is what routes its
        // create, upgrade and open events into the delegate methods.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(_openCallback).build());
    }

    @Override
    @SuppressLint("RestrictedApi")
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS tables and no views. The seven names
        // must match the created tables; a table left out here would change without notifying
        // observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes","archive_notes","categories","notification","trash_notes","todos","todo_lists");
    }

    @Override
    public void clearAllTables() {
        // The calling thread is checked before any deletion starts, so a rejected call changes
        // nothing.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction; if any of them fails, endTransaction rolls
            // back and no table is emptied.
            super.beginTransaction();
            // DELETE keeps AUTOINCREMENT counters, so if notes last held id 10, the next note gets
            // 11, while notification, which has no AUTOINCREMENT, restarts at 1. room_master_table
            // is left alone, which keeps the identity hash.
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `archive_notes`");
            _db.execSQL("DELETE FROM `categories`");
            _db.execSQL("DELETE FROM `notification`");
            _db.execSQL("DELETE FROM `trash_notes`");
            _db.execSQL("DELETE FROM `todos`");
            _db.execSQL("DELETE FROM `todo_lists`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public NoteDao getDao() {
        // Double-checked locking: the unlocked read returns the DAO once it is built, and the
        // second null check under the lock stops two threads that both saw null from each creating
        // a NoteDaoImpl.
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized(this) {
                if(_noteDao == null) {
                    _noteDao = new NoteDaoImpl(this);
                }
                return _noteDao;
            }
        }
    }
}
