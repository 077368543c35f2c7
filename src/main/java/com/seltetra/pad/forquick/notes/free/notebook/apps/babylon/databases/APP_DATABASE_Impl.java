package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import b.b.k.m;
import b.s.g_2;
import b.s.o;
import b.s.p;
import b.z.z.h;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class APP_DATABASE_Impl extends APP_DATABASE {
    public volatile NoteDao _noteDao;

    @Override
    @SuppressLint("RestrictedApi")
    public b.u.a.c_2 e(g_2 config) {
        final p _openCallback = new p(config, new p.a_2(2) {
            @Override
            public void a(final b.u.a.b_2 _db) {
                // Column types and NOT NULL flags here must match the column maps checked in g
                // below, or the check rejects the database it just made.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_title` TEXT, `note_created_at` TEXT, `note_subtitle` TEXT, `note_description` TEXT, `note_image_path` TEXT, `note_image_uri` TEXT, `note_video_path` TEXT, `note_color` TEXT, `note_web_link` TEXT, `note_category_id` INTEGER NOT NULL, `note_reminder` TEXT, `note_selected` INTEGER NOT NULL, `note_locked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `archive_notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_title` TEXT, `note_created_at` TEXT, `note_subtitle` TEXT, `note_description` TEXT, `note_image_path` TEXT, `note_image_uri` TEXT, `note_video_path` TEXT, `note_color` TEXT, `note_web_link` TEXT, `note_category_id` INTEGER NOT NULL, `note_locked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_title` TEXT, `category_is_primary` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER, `title` TEXT, `content` TEXT, `obj_id` INTEGER, `read` INTEGER, `created_at` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trash_notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_title` TEXT, `note_created_at` TEXT, `note_subtitle` TEXT, `note_description` TEXT, `note_image_path` TEXT, `note_color` TEXT, `note_web_link` TEXT, `note_category_id` INTEGER NOT NULL, `note_reminder` TEXT, `note_locked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `todos` (`todo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todo_title` TEXT, `todo_details` TEXT, `todo_created_at` TEXT, `todo_state` INTEGER NOT NULL, `todo_priority` INTEGER NOT NULL, `todo_list` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_lists` (`todo_list_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todo_list_identifier` INTEGER NOT NULL, `todo_list_title` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to the open helper below; a
                // mismatch makes the database count as another schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48bb6499d13f5bc62a83ff1a551633a1')");
            }

            @Override
            public void b(final b.u.a.b_2 _db) {
                // Drops every table, data included; this runs only from the open helper's
                // destructive path, and order does not matter since no table references another.
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `archive_notes`");
                _db.execSQL("DROP TABLE IF EXISTS `categories`");
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                _db.execSQL("DROP TABLE IF EXISTS `trash_notes`");
                _db.execSQL("DROP TABLE IF EXISTS `todos`");
                _db.execSQL("DROP TABLE IF EXISTS `todo_lists`");
                // Registered callbacks are only checked for null here, so a null entry stops the
                // reset with a NullPointerException after the tables are already gone.
                List<o.b_2> callbacks = APP_DATABASE_Impl.this.f;
                if (callbacks != null) {
                    // the registered callbacks do nothing here; only missing entries are rejected
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        if (callbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void c(final b.u.a.b_2 _db) {
                List<o.b_2> callbacks = APP_DATABASE_Impl.this.f;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        if (callbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void d(final b.u.a.b_2 _db) {
                // The open database is stored before k runs and before any callback, so code
                // reached from them sees the live handle.
                APP_DATABASE_Impl.this.a = _db;
                APP_DATABASE_Impl.this.k(_db);
                List<o.b_2> callbacks = APP_DATABASE_Impl.this.f;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // every registered callback is the work database callback, run inline on open
                        if ((h) callbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                        // One transaction per callback; the statement from WorkDatabase.t() runs
                        // once for each entry, so two entries run it twice.
                        _db.beginTransaction();
                        try {
                            _db.execSQL(WorkDatabase.t());
                            _db.setTransactionSuccessful();
                        } finally {
                            _db.endTransaction();
                        }
                    }
                }
            }

            @Override
            public void e(final b.u.a.b_2 _db) {
            }

            @Override
            public void f(final b.u.a.b_2 _db) {
                // Runs on the database before the checks in g compare its tables.
                m.e_2.V(_db);
            }

            @Override
            @SuppressLint("WrongConstant")
            public p.b_2 g(final b.u.a.b_2 _db) {
                // Map sizes equal the column counts, 14 here; the last argument of each column is
                // 1 for every entry, and the fourth is 1 only on the primary key.
                final HashMap<String, b.s.u.b_2.a_2> _columnsNotes = new HashMap<String, b.s.u.b_2.a_2>(14);
                _columnsNotes.put("note_id", new b.s.u.b_2.a_2("note_id", "INTEGER", true, 1, null, 1));
                _columnsNotes.put("note_title", new b.s.u.b_2.a_2("note_title", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_created_at", new b.s.u.b_2.a_2("note_created_at", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_subtitle", new b.s.u.b_2.a_2("note_subtitle", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_description", new b.s.u.b_2.a_2("note_description", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_image_path", new b.s.u.b_2.a_2("note_image_path", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_image_uri", new b.s.u.b_2.a_2("note_image_uri", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_video_path", new b.s.u.b_2.a_2("note_video_path", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_color", new b.s.u.b_2.a_2("note_color", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_web_link", new b.s.u.b_2.a_2("note_web_link", "TEXT", false, 0, null, 1));
                // Marked NOT NULL, so existing rows holding null in this column make the table
                // fail the check below.
                _columnsNotes.put("note_category_id", new b.s.u.b_2.a_2("note_category_id", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("note_reminder", new b.s.u.b_2.a_2("note_reminder", "TEXT", false, 0, null, 1));
                _columnsNotes.put("note_selected", new b.s.u.b_2.a_2("note_selected", "INTEGER", true, 0, null, 1));
                _columnsNotes.put("note_locked", new b.s.u.b_2.a_2("note_locked", "INTEGER", true, 0, null, 1));
                final b.s.u.b_2 _infoNotes = new b.s.u.b_2("notes", _columnsNotes, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingNotes = b.s.u.b_2.a(_db, "notes");
                // The first mismatch returns at once, so later tables go unchecked and the message
                // names only this table.
                if (! _infoNotes.equals(_existingNotes)) {
                    return new p.b_2(false, "notes(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Note).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes);
                }
                // Same columns as notes minus note_reminder and note_selected, 12 in all; adding
                // either there alone will not pass the check.
                final HashMap<String, b.s.u.b_2.a_2> _columnsArchiveNotes = new HashMap<String, b.s.u.b_2.a_2>(12);
                _columnsArchiveNotes.put("note_id", new b.s.u.b_2.a_2("note_id", "INTEGER", true, 1, null, 1));
                _columnsArchiveNotes.put("note_title", new b.s.u.b_2.a_2("note_title", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_created_at", new b.s.u.b_2.a_2("note_created_at", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_subtitle", new b.s.u.b_2.a_2("note_subtitle", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_description", new b.s.u.b_2.a_2("note_description", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_image_path", new b.s.u.b_2.a_2("note_image_path", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_image_uri", new b.s.u.b_2.a_2("note_image_uri", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_video_path", new b.s.u.b_2.a_2("note_video_path", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_color", new b.s.u.b_2.a_2("note_color", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_web_link", new b.s.u.b_2.a_2("note_web_link", "TEXT", false, 0, null, 1));
                _columnsArchiveNotes.put("note_category_id", new b.s.u.b_2.a_2("note_category_id", "INTEGER", true, 0, null, 1));
                _columnsArchiveNotes.put("note_locked", new b.s.u.b_2.a_2("note_locked", "INTEGER", true, 0, null, 1));
                final b.s.u.b_2 _infoArchiveNotes = new b.s.u.b_2("archive_notes", _columnsArchiveNotes, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingArchiveNotes = b.s.u.b_2.a(_db, "archive_notes");
                if (! _infoArchiveNotes.equals(_existingArchiveNotes)) {
                    return new p.b_2(false, "archive_notes(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.ArchiveNote).\n"
                            + " Expected:\n" + _infoArchiveNotes + "\n"
                            + " Found:\n" + _existingArchiveNotes);
                }
                final HashMap<String, b.s.u.b_2.a_2> _columnsCategories = new HashMap<String, b.s.u.b_2.a_2>(3);
                _columnsCategories.put("category_id", new b.s.u.b_2.a_2("category_id", "INTEGER", true, 1, null, 1));
                _columnsCategories.put("category_title", new b.s.u.b_2.a_2("category_title", "TEXT", false, 0, null, 1));
                _columnsCategories.put("category_is_primary", new b.s.u.b_2.a_2("category_is_primary", "INTEGER", true, 0, null, 1));
                final b.s.u.b_2 _infoCategories = new b.s.u.b_2("categories", _columnsCategories, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingCategories = b.s.u.b_2.a(_db, "categories");
                if (! _infoCategories.equals(_existingCategories)) {
                    return new p.b_2(false, "categories(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Category).\n"
                            + " Expected:\n" + _infoCategories + "\n"
                            + " Found:\n" + _existingCategories);
                }
                final HashMap<String, b.s.u.b_2.a_2> _columnsNotification = new HashMap<String, b.s.u.b_2.a_2>(6);
                // The only primary key declared without NOT NULL, matching the table built above,
                // so this stays false here.
                _columnsNotification.put("id", new b.s.u.b_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsNotification.put("title", new b.s.u.b_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsNotification.put("content", new b.s.u.b_2.a_2("content", "TEXT", false, 0, null, 1));
                _columnsNotification.put("obj_id", new b.s.u.b_2.a_2("obj_id", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("read", new b.s.u.b_2.a_2("read", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("created_at", new b.s.u.b_2.a_2("created_at", "INTEGER", false, 0, null, 1));
                final b.s.u.b_2 _infoNotification = new b.s.u.b_2("notification", _columnsNotification, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingNotification = b.s.u.b_2.a(_db, "notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new p.b_2(false, "notification(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                // 11 columns: no note_image_uri, note_video_path or note_selected, though
                // note_reminder is kept, unlike archive_notes.
                final HashMap<String, b.s.u.b_2.a_2> _columnsTrashNotes = new HashMap<String, b.s.u.b_2.a_2>(11);
                _columnsTrashNotes.put("note_id", new b.s.u.b_2.a_2("note_id", "INTEGER", true, 1, null, 1));
                _columnsTrashNotes.put("note_title", new b.s.u.b_2.a_2("note_title", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_created_at", new b.s.u.b_2.a_2("note_created_at", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_subtitle", new b.s.u.b_2.a_2("note_subtitle", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_description", new b.s.u.b_2.a_2("note_description", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_image_path", new b.s.u.b_2.a_2("note_image_path", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_color", new b.s.u.b_2.a_2("note_color", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_web_link", new b.s.u.b_2.a_2("note_web_link", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_category_id", new b.s.u.b_2.a_2("note_category_id", "INTEGER", true, 0, null, 1));
                _columnsTrashNotes.put("note_reminder", new b.s.u.b_2.a_2("note_reminder", "TEXT", false, 0, null, 1));
                _columnsTrashNotes.put("note_locked", new b.s.u.b_2.a_2("note_locked", "INTEGER", true, 0, null, 1));
                final b.s.u.b_2 _infoTrashNotes = new b.s.u.b_2("trash_notes", _columnsTrashNotes, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingTrashNotes = b.s.u.b_2.a(_db, "trash_notes");
                if (! _infoTrashNotes.equals(_existingTrashNotes)) {
                    return new p.b_2(false, "trash_notes(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.TrashNote).\n"
                            + " Expected:\n" + _infoTrashNotes + "\n"
                            + " Found:\n" + _existingTrashNotes);
                }
                final HashMap<String, b.s.u.b_2.a_2> _columnsTodos = new HashMap<String, b.s.u.b_2.a_2>(7);
                _columnsTodos.put("todo_id", new b.s.u.b_2.a_2("todo_id", "INTEGER", true, 1, null, 1));
                _columnsTodos.put("todo_title", new b.s.u.b_2.a_2("todo_title", "TEXT", false, 0, null, 1));
                _columnsTodos.put("todo_details", new b.s.u.b_2.a_2("todo_details", "TEXT", false, 0, null, 1));
                _columnsTodos.put("todo_created_at", new b.s.u.b_2.a_2("todo_created_at", "TEXT", false, 0, null, 1));
                _columnsTodos.put("todo_state", new b.s.u.b_2.a_2("todo_state", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("todo_priority", new b.s.u.b_2.a_2("todo_priority", "INTEGER", true, 0, null, 1));
                _columnsTodos.put("todo_list", new b.s.u.b_2.a_2("todo_list", "INTEGER", true, 0, null, 1));
                final b.s.u.b_2 _infoTodos = new b.s.u.b_2("todos", _columnsTodos, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingTodos = b.s.u.b_2.a(_db, "todos");
                if (! _infoTodos.equals(_existingTodos)) {
                    return new p.b_2(false, "todos(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.Todo).\n"
                            + " Expected:\n" + _infoTodos + "\n"
                            + " Found:\n" + _existingTodos);
                }
                final HashMap<String, b.s.u.b_2.a_2> _columnsTodoLists = new HashMap<String, b.s.u.b_2.a_2>(3);
                _columnsTodoLists.put("todo_list_id", new b.s.u.b_2.a_2("todo_list_id", "INTEGER", true, 1, null, 1));
                _columnsTodoLists.put("todo_list_identifier", new b.s.u.b_2.a_2("todo_list_identifier", "INTEGER", true, 0, null, 1));
                _columnsTodoLists.put("todo_list_title", new b.s.u.b_2.a_2("todo_list_title", "TEXT", false, 0, null, 1));
                final b.s.u.b_2 _infoTodoLists = new b.s.u.b_2("todo_lists", _columnsTodoLists, new HashSet<>(0), new HashSet<>(0));
                final b.s.u.b_2 _existingTodoLists = b.s.u.b_2.a(_db, "todo_lists");
                if (! _infoTodoLists.equals(_existingTodoLists)) {
                    return new p.b_2(false, "todo_lists(com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.entities.TodosList).\n"
                            + " Expected:\n" + _infoTodoLists + "\n"
                            + " Found:\n" + _existingTodoLists);
                }
                // Reached only when all seven tables match; indexes and foreign keys are compared
                // as empty sets for each.
                return new p.b_2(true, null);
            }
        }, "48bb6499d13f5bc62a83ff1a551633a1", "b24cae806830ab4c4324415a12a02103");
        final Context context = config.b;
        final String name = config.c;
        // Fails here rather than inside the helper factory, since the helper needs a context to
        // find the database file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }

        return config.a.a(new b.u.a.c_2.b_2(context, name, _openCallback, false));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public b.s.m d() {
        // Both maps are empty because the schema has no full-text shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Table names listed here are the ones change tracking watches; a table missing from this
        // list would not signal its changes.
        return new b.s.m(this, _shadowTablesMap, _viewTables, "notes","archive_notes","categories","notification","trash_notes","todos","todo_lists");
    }

    @Override
    public NoteDao getDao() {
        // Double-checked creation: the field is volatile so a DAO built inside the lock is seen
        // fully by callers that skip the lock.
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
