package app.data.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import b.b.k.m;
import b.s.i;
import b.s.j;
import b.s.o;
import b.s.q;
import b.s.s;

import app.notes.entity.ArchivedNote;
import app.notes.entity.Alarm;
import app.notes.entity.Category;
import app.notes.entity.Note;
import app.notes.entity.NoteDraft;
import app.notes.entity.NoteSummary;
import app.notes.entity.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NoteDaoImpl implements NoteDao {
    public final o database;

    public final j<Note> noteInsertAdapter;

    public final j<ArchivedNote> archiveNoteInsertAdapter;

    public final j<Category> categoryInsertAdapter;

    public final j<Alarm> notificationInsertAdapter;

    public final j<NoteDraft> trashNoteInsertAdapter;

    public final j<NoteSummary> todoInsertAdapter;

    public final j<Tag> todoListInsertAdapter;

    public final i<Note> noteDeleteAdapter;

    public final i<ArchivedNote> archiveNoteDeleteAdapter;

    public final i<Category> categoryDeleteAdapter;

    public final i<NoteDraft> trashNoteDeleteAdapter;

    public final i<NoteSummary> todoDeleteAdapter;

    public final s __preparedStmtOfDeleteAllNotifications;

    public final s __preparedStmtOfDeleteAllTrash;

    public final s __preparedStmtOfUpdateTodoState;

    public final s __preparedStmtOfDeleteFinishedTodos;

    @SuppressLint("RestrictedApi")
    public NoteDaoImpl(final o __db) {
        this.database = __db;
        this.noteInsertAdapter = new j<Note>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a
                // nonzero id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `notes` (`note_id`,`note_title`,`note_created_at`,`note_subtitle`,`note_description`,`note_image_path`,`note_image_uri`,`note_video_path`,`note_color`,`note_web_link`,`note_category_id`,`note_reminder`,`note_selected`,`note_locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, Note value) {
                // Bind order must match the column list above: 14 placeholders, 1 to 14.
                stmt.bindLong(1, value.id);
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.createdAt);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subtitle);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.imagePath);
                }
                if (value.imageUri == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.imageUri);
                }
                if (value.videoPath == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.videoPath);
                }
                if (value.colorId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.colorId);
                }
                if (value.webLink == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.webLink);
                }
                stmt.bindLong(11, value.categoryId);
                if (value.reminder == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.reminder);
                }
                // Booleans are stored as 0 or 1 integers.
                final int _tmp;
                _tmp = value.selected ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                _tmp_1 = value.locked ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
            }
        };
        this.archiveNoteInsertAdapter = new j<ArchivedNote>(__db) {
            @Override
            public String c() {
                // Same id rule as notes: id 0 inserts a new row. This table has no reminder or
                // selected column, so it has 12 placeholders.
                return "INSERT OR REPLACE INTO `archive_notes` (`note_id`,`note_title`,`note_created_at`,`note_subtitle`,`note_description`,`note_image_path`,`note_image_uri`,`note_video_path`,`note_color`,`note_web_link`,`note_category_id`,`note_locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, ArchivedNote value) {
                stmt.bindLong(1, value.id);
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.createdAt);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subtitle);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.imagePath);
                }
                if (value.imageUri == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.imageUri);
                }
                if (value.videoPath == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.videoPath);
                }
                if (value.colorId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.colorId);
                }
                if (value.webLink == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.webLink);
                }
                stmt.bindLong(11, value.categoryId);
                final int _tmp;
                _tmp = value.locked ? 1 : 0;
                stmt.bindLong(12, _tmp);
            }
        };
        this.categoryInsertAdapter = new j<Category>(__db) {
            @Override
            public String c() {
                // Category id 0 gets a new id; an existing id is replaced.
                return "INSERT OR REPLACE INTO `categories` (`category_id`,`category_title`,`category_is_primary`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, Category value) {
                // The selected flag is stored in category_is_primary.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final int _tmp;
                _tmp = value.selected ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.notificationInsertAdapter = new j<Alarm>(__db) {
            @Override
            public String c() {
                // No nullif here: the id is bound as given, and a null id lets SQLite assign one.
                return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`content`,`obj_id`,`read`,`created_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, Alarm value) {
                // The id column is filled from updatedAt and obj_id from reminderTime; the
                // positions follow the column list.
                if (value.updatedAt == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.updatedAt);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imagePath);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.reminderTime == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.reminderTime);
                }
                // A nullable Boolean is kept as three states: NULL, 0 or 1.
                final Integer _tmp;
                final Boolean _tmp_1 = value.pinned;
                if (_tmp_1 == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmp_1 ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.createdAt);
                }
            }
        };
        this.trashNoteInsertAdapter = new j<NoteDraft>(__db) {
            @Override
            public String c() {
                // Trash notes have no image_uri column; 11 placeholders, and id 0 means insert a
                // new row.
                return "INSERT OR REPLACE INTO `trash_notes` (`note_id`,`note_title`,`note_created_at`,`note_subtitle`,`note_description`,`note_image_path`,`note_color`,`note_web_link`,`note_category_id`,`note_reminder`,`note_locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, NoteDraft value) {
                // Positions come from the NoteDraft fields as bound here: categoryId fills note_id
                // and id fills note_category_id. Keep them in step with trashNoteDeleteAdapter.
                stmt.bindLong(1, value.categoryId);
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.subtitle);
                }
                if (value.imageUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageUri);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.imagePath);
                }
                if (value.createdAt == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.createdAt);
                }
                if (value.webLink == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.webLink);
                }
                stmt.bindLong(9, value.id);
                if (value.videoPath == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.videoPath);
                }
                final int _tmp;
                _tmp = value.locked ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        this.todoInsertAdapter = new j<NoteSummary>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `todos` (`todo_id`,`todo_title`,`todo_details`,`todo_created_at`,`todo_state`,`todo_priority`,`todo_list`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, NoteSummary value) {
                stmt.bindLong(1, value.colorId);
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subtitle);
                }
                final int _tmp;
                _tmp = value.selected ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.locked ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                stmt.bindLong(7, value.categoryId);
            }
        };
        this.todoListInsertAdapter = new j<Tag>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `todo_lists` (`todo_list_id`,`todo_list_identifier`,`todo_list_title`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(b.u.a.f_2 stmt, Tag value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.colorId);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
            }
        };
        // Deletes by primary key only; a row with no matching id is left alone and raises no
        // error.
        this.noteDeleteAdapter = new i<Note>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `notes` WHERE `note_id` = ?";
            }

            @Override
            public void e(b.u.a.f_2 stmt, Note value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.archiveNoteDeleteAdapter = new i<ArchivedNote>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `archive_notes` WHERE `note_id` = ?";
            }

            @Override
            public void e(b.u.a.f_2 stmt, ArchivedNote value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.categoryDeleteAdapter = new i<Category>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `categories` WHERE `category_id` = ?";
            }

            @Override
            public void e(b.u.a.f_2 stmt, Category value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.trashNoteDeleteAdapter = new i<NoteDraft>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `trash_notes` WHERE `note_id` = ?";
            }

            @Override
            public void e(b.u.a.f_2 stmt, NoteDraft value) {
                // Uses categoryId because the insert adapter stores it in note_id.
                stmt.bindLong(1, value.categoryId);
            }
        };
        this.todoDeleteAdapter = new i<NoteSummary>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `todos` WHERE `todo_id` = ?";
            }

            @Override
            public void e(b.u.a.f_2 stmt, NoteSummary value) {
                stmt.bindLong(1, value.colorId);
            }
        };
        // These two flags are never read by the statements below.
        final AtomicBoolean _stmtCacheLock = new AtomicBoolean(false);
        final AtomicBoolean _stmtCacheLock_1 = new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllNotifications = new s(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM notification";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllTrash = new s(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM trash_notes";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTodoState = new s(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE todos SET todo_state = ? WHERE todo_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFinishedTodos = new s(__db) {
            @Override
            public String c() {
                // Removes only rows whose state is exactly 1.
                final String _query = "DELETE FROM todos WHERE todo_state = 1";
                return _query;
            }
        };
    }

    @SuppressLint("RestrictedApi")
    public List<Category> getCategories() {
        // Newest first, assuming ids grow with each insert.
        final String _sql = "SELECT * FROM categories ORDER BY category_id DESC";
        final q _statement = q.k(_sql, 0);
        database.b();
        // The cursor and statement are released in finally, even if reading a column throws.
        final Cursor _cursor = m.e_2.T0(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = m.e_2.c0(_cursor, "category_id");
            final int _cursorIndexOfName = m.e_2.c0(_cursor, "category_title");
            final int _cursorIndexOfSelected = m.e_2.c0(_cursor, "category_is_primary");
            // Presized to the row count; an empty table returns an empty list, never null.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
                _item = new Category();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmp;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmp_1;
                final boolean _tmp_2;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSelected);
                // Any nonzero value reads as true.
                _tmp_2 = _tmp_3 != 0;
                _item.selected = _tmp_2;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    @SuppressLint("RestrictedApi")
    public List<Tag> getTodoLists() {
        // Newest list first by id.
        final String _sql = "SELECT * FROM todo_lists ORDER BY todo_list_id DESC";
        final q _statement = q.k(_sql, 0);
        database.b();
        final Cursor _cursor = m.e_2.T0(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = m.e_2.c0(_cursor, "todo_list_id");
            final int _cursorIndexOfColorId = m.e_2.c0(_cursor, "todo_list_identifier");
            final int _cursorIndexOfName = m.e_2.c0(_cursor, "todo_list_title");
            final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Tag _item;
                _item = new Tag();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmp;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfColorId);
                _item.colorId = _tmp_1;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmp_2;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertNotification(final Alarm item) {
        // The same check, begin, mark-success, end pattern is used by every write below. If the
        // adapter throws, success is never marked and the transaction rolls back in finally.
        database.b();
        database.c();
        try {
            // With INSERT OR REPLACE, a duplicate id overwrites the row instead of failing.
            notificationInsertAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }

    @SuppressLint("RestrictedApi")
    public void deleteNote(final Note item) {
        database.b();
        database.c();
        try {
            noteDeleteAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }

    @SuppressLint("RestrictedApi")
    public void deleteTodo(final NoteSummary item) {
        database.b();
        database.c();
        try {
            todoDeleteAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertCategory(final Category item) {
        database.b();
        database.c();
        try {
            categoryInsertAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertNote(final Note item) {
        database.b();
        database.c();
        try {
            noteInsertAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertTodo(final NoteSummary item) {
        database.b();
        database.c();
        try {
            todoInsertAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertTrashNote(final NoteDraft item) {
        database.b();
        database.c();
        try {
            // A repeated id overwrites the existing trash row.
            trashNoteInsertAdapter.f(item);
            database.p();
        } finally {
            database.f();
        }
    }
}
