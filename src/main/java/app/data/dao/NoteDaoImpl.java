/*
 * Implements NoteDao on top of a Room database. The constructor builds every insert adapter,
 * delete adapter and shared statement once, and the methods below reuse them. Each read acquires a
 * pooled RoomSQLiteQuery, walks a cursor into a list, and closes the cursor and releases the query
 * in finally. Each write runs on the calling thread inside a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls back the whole call.
 * restoreArchivedNote and moveToArchive pair an insert into one table with a delete from another
 * inside one transaction. Booleans are written as 1 or 0 and read back as true when nonzero.
 */
package app.data.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.entity.ArchivedNote;
import app.notes.entity.Notification;
import app.notes.entity.Category;
import app.notes.entity.Note;
import app.notes.entity.TrashNote;
import app.notes.entity.Todo;
import app.notes.entity.TodosList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method first calls assertNotSuspendingTransaction, so callers must not invoke these
 * methods from inside a suspending Room transaction.
 */
public final class NoteDaoImpl implements NoteDao {
    /**
     * All adapters and shared statements are bound to this database, and every write method opens
     * and ends its transaction on it.
     */
    public final RoomDatabase database;

    /**
     * Besides insertNote, restoreArchivedNote also uses this adapter to put a restored note back
     * into notes.
     */
    public final EntityInsertionAdapter<Note> noteInsertAdapter;

    public final EntityInsertionAdapter<ArchivedNote> archiveNoteInsertAdapter;

    public final EntityInsertionAdapter<Category> categoryInsertAdapter;

    public final EntityInsertionAdapter<Notification> notificationInsertAdapter;

    public final EntityInsertionAdapter<TrashNote> trashNoteInsertAdapter;

    public final EntityInsertionAdapter<Todo> todoInsertAdapter;

    public final EntityInsertionAdapter<TodosList> todoListInsertAdapter;

    /**
     * Deletes by note_id alone, so only the id of the passed Note matters; deleteNote and
     * moveToArchive both use it.
     */
    public final EntityDeletionOrUpdateAdapter<Note> noteDeleteAdapter;

    /**
     * Used only by restoreArchivedNote, to remove the archive row once its copy is inserted into
     * notes.
     */
    public final EntityDeletionOrUpdateAdapter<ArchivedNote> archiveNoteDeleteAdapter;

    public final EntityDeletionOrUpdateAdapter<Category> categoryDeleteAdapter;

    public final EntityDeletionOrUpdateAdapter<TrashNote> trashNoteDeleteAdapter;

    public final EntityDeletionOrUpdateAdapter<Todo> todoDeleteAdapter;

    /**
     * Shared statements are compiled lazily and reused; each user must acquire one and release it
     * afterwards so later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllTrash;

    public final SharedSQLiteStatement __preparedStmtOfUpdateTodoState;

    public final SharedSQLiteStatement __preparedStmtOfDeleteFinishedTodos;

    @SuppressLint("RestrictedApi")
    public NoteDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // The order of placeholders in createQuery must match the bind positions below; moving a
        // column in one without the other writes values into the wrong columns.
        this.noteInsertAdapter = new EntityInsertionAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh row id for an
                // integer primary key. A nonzero id such as 7 instead replaces the row with
                // note_id 7, because of OR REPLACE; insertNote therefore serves both new and
                // edited notes.
                return "INSERT OR REPLACE INTO `notes` (`note_id`,`note_title`,`note_created_at`,`note_subtitle`,`note_description`,`note_image_path`,`note_image_uri`,`note_video_path`,`note_color`,`note_web_link`,`note_category_id`,`note_reminder`,`note_selected`,`note_locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                // id and categoryId are primitives bound directly, while each String field binds
                // NULL when it is null, since bindString needs a non-null value.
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
                if (value.color == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.color);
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
                final int _tmp;
                // SQLite has no boolean type, so selected and locked are stored as 1 or 0;
                // getNotes turns them back with != 0.
                _tmp = value.selected ? 1 : 0;
                stmt.bindLong(13, _tmp);
                final int _tmp_1;
                _tmp_1 = value.locked ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
            }
        };
        this.archiveNoteInsertAdapter = new EntityInsertionAdapter<ArchivedNote>(__db) {
            @Override
            public String createQuery() {
                // archive_notes has no note_reminder or note_selected column, so this statement
                // has 12 placeholders, not the 14 used for notes.
                return "INSERT OR REPLACE INTO `archive_notes` (`note_id`,`note_title`,`note_created_at`,`note_subtitle`,`note_description`,`note_image_path`,`note_image_uri`,`note_video_path`,`note_color`,`note_web_link`,`note_category_id`,`note_locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ArchivedNote value) {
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
                if (value.color == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.color);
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
        this.categoryInsertAdapter = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // The category's selected flag is stored in category_is_primary as 1 or 0, and
                // getCategories reads it back into selected.
                return "INSERT OR REPLACE INTO `categories` (`category_id`,`category_title`,`category_is_primary`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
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
        this.notificationInsertAdapter = new EntityInsertionAdapter<Notification>(__db) {
            @Override
            public String createQuery() {
                // Unlike the other inserts, there is no nullif here: the boxed id binds NULL only
                // when it is null, and any other value, 0 included, is stored as given.
                return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`content`,`obj_id`,`read`,`created_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                // The content column is filled from message and obj_id from reminderTime; the
                // positions follow the column list.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.message == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.message);
                }
                if (value.reminderTime == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.reminderTime);
                }
                final Integer _tmp;
                // isRead has three states: null binds NULL, true binds 1 and false binds 0, and
                // getNotifications keeps all three on the way back.
                final Boolean _tmp_1 = value.isRead;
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
                if (value.timestamp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.timestamp);
                }
            }
        };
        this.trashNoteInsertAdapter = new EntityInsertionAdapter<TrashNote>(__db) {
            @Override
            public String createQuery() {
                // trash_notes has no image uri or video path column, so a note moved to trash
                // loses those two fields. Note that reminder sits at position 10 here, not 12 as
                // in notes.
                return "INSERT OR REPLACE INTO `trash_notes` (`note_id`,`note_title`,`note_created_at`,`note_subtitle`,`note_description`,`note_image_path`,`note_color`,`note_web_link`,`note_category_id`,`note_reminder`,`note_locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrashNote value) {
                // Keep the note_id position in step with trashNoteDeleteAdapter.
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
                if (value.color == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.color);
                }
                if (value.webLink == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.webLink);
                }
                stmt.bindLong(9, value.categoryId);
                if (value.reminder == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.reminder);
                }
                final int _tmp;
                _tmp = value.locked ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        this.todoInsertAdapter = new EntityInsertionAdapter<Todo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `todos` (`todo_id`,`todo_title`,`todo_details`,`todo_created_at`,`todo_state`,`todo_priority`,`todo_list`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Todo value) {
                stmt.bindLong(1, value.id);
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
                if (value.createdAt == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.createdAt);
                }
                final int _tmp;
                _tmp = value.done ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.important ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                stmt.bindLong(7, value.listId);
            }
        };
        this.todoListInsertAdapter = new EntityInsertionAdapter<TodosList>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `todo_lists` (`todo_list_id`,`todo_list_identifier`,`todo_list_title`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TodosList value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.identifier);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
            }
        };
        // Each delete adapter matches rows on the primary key only; if no row has that id, handle
        // changes nothing and raises no error.
        this.noteDeleteAdapter = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notes` WHERE `note_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.archiveNoteDeleteAdapter = new EntityDeletionOrUpdateAdapter<ArchivedNote>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `archive_notes` WHERE `note_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ArchivedNote value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.categoryDeleteAdapter = new EntityDeletionOrUpdateAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `categories` WHERE `category_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.trashNoteDeleteAdapter = new EntityDeletionOrUpdateAdapter<TrashNote>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `trash_notes` WHERE `note_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrashNote value) {
                // Uses id because the insert adapter stores it in note_id.
                stmt.bindLong(1, value.id);
            }
        };
        this.todoDeleteAdapter = new EntityDeletionOrUpdateAdapter<Todo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `todos` WHERE `todo_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Todo value) {
                stmt.bindLong(1, value.id);
            }
        };
        final AtomicBoolean _stmtCacheLock = new AtomicBoolean(false);
        final AtomicBoolean _stmtCacheLock_1 = new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM notification";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllTrash = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM trash_notes";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTodoState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE todos SET todo_state = ? WHERE todo_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFinishedTodos = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM todos WHERE todo_state = 1";
                return _query;
            }
        };
    }

    @SuppressLint("RestrictedApi")
    public List<Category> getCategories() {
        // Rows come back with the highest category_id first. The query takes no arguments, so it
        // is acquired with a count of 0.
        final String _sql = "SELECT * FROM categories ORDER BY category_id DESC";
        // The query object comes from a shared pool and must be released, which the finally block
        // does even when reading fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // This runs on the calling thread, and the returned cursor must be closed by this method.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once, before the loop. A column renamed in the schema
            // makes this throw rather than quietly read the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "category_is_primary");
            // The list is presized to the row count; an empty table gives an empty list, never
            // null.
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
                // Any nonzero value counts as selected, matching the 1 that categoryInsertAdapter
                // writes for true.
                _tmp_2 = _tmp_3 != 0;
                _item.selected = _tmp_2;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    public List<TodosList> getTodoLists() {
        final String _sql = "SELECT * FROM todo_lists ORDER BY todo_list_id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "todo_list_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "todo_list_identifier");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "todo_list_title");
            final List<TodosList> _result = new ArrayList<TodosList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodosList _item;
                _item = new TodosList();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmp;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIdentifier);
                _item.identifier = _tmp_1;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmp_2;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertNotification(final Notification item) {
        database.assertNotSuspendingTransaction();
        // The single insert is still wrapped in a transaction, so a failure leaves the table
        // unchanged.
        database.beginTransaction();
        try {
            notificationInsertAdapter.insert(item);
            // If the insert throws, this line is skipped and endTransaction rolls back instead of
            // committing.
            database.setTransactionSuccessful();
        } finally {
            // endTransaction always runs, committing or rolling back, so the database is never
            // left inside an open transaction.
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public void deleteNote(final Note item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds only item.id and deletes that note's row in notes; other tables are
            // untouched.
            noteDeleteAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public void deleteTodo(final Todo item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            todoDeleteAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertCategory(final Category item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With OR REPLACE, a category whose nonzero id already exists is overwritten rather
            // than duplicated; an id of 0 makes a new row.
            categoryInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertNote(final Note item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A Note with id 0 is added as a new row, while one with an existing id replaces that
            // row with every column rewritten.
            noteInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertTodo(final Todo item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            todoInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public void insertTrashNote(final TrashNote item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            trashNoteInsertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressLint("RestrictedApi")
    public List<Note> getNotes(final String sortKey) {
        // The key fills all three CASE branches and only the matching one orders the rows:
        // note_id newest first, a_z and z_a by title.
        final String _sql = "SELECT * FROM notes ORDER BY CASE WHEN ? = 'note_id' THEN note_id END DESC,CASE WHEN ? = 'a_z' THEN note_title END ASC,CASE WHEN ? = 'z_a' THEN note_title END DESC";
        // The sort key is used three times in the SQL, so the query is acquired with three
        // arguments, all bound to the same value below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
            // With a null key, each CASE compares NULL and none of them matches, so every sort
            // expression is NULL and the order is left to SQLite. With "a_z", the first and third
            // CASE give NULL for all rows, so only the second orders by note_title ascending.
            if (sortKey == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, sortKey);
            }
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // These names must match the columns of the notes table, because SELECT * returns
            // whatever columns the table currently has.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "note_title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "note_created_at");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "note_subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "note_description");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "note_image_path");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "note_image_uri");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "note_video_path");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "note_color");
            final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "note_web_link");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_category_id");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "note_reminder");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "note_selected");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "note_locked");
            // The result is in the order chosen by the CASE expressions; an empty notes table
            // gives an empty list.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item = new Note();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                _item.imageUri = _cursor.getString(_cursorIndexOfImageUri);
                _item.videoPath = _cursor.getString(_cursorIndexOfVideoPath);
                _item.color = _cursor.getString(_cursorIndexOfColor);
                _item.webLink = _cursor.getString(_cursorIndexOfWebLink);
                _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _item.reminder = _cursor.getString(_cursorIndexOfReminder);
                // selected and locked are read back as nonzero means true, the inverse of the 1 or
                // 0 written by noteInsertAdapter.
                _item.selected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _item.locked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    public List<TrashNote> getTrashNotes() {
        // Read back with the same map trashNoteInsertAdapter binds: note_id goes to id and
        // note_category_id to categoryId, so trashNoteDeleteAdapter finds the row again.
        final String _sql = "SELECT * FROM trash_notes ORDER BY note_id DESC";
        // Sorted by note_id descending, so the highest id comes first; no arguments are bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "note_title");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "note_created_at");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "note_subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "note_description");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "note_image_path");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "note_color");
            final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "note_web_link");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_category_id");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "note_reminder");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "note_locked");
            final List<TrashNote> _result = new ArrayList<TrashNote>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TrashNote _item = new TrashNote();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                _item.color = _cursor.getString(_cursorIndexOfColor);
                _item.webLink = _cursor.getString(_cursorIndexOfWebLink);
                _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _item.reminder = _cursor.getString(_cursorIndexOfReminder);
                _item.locked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    public List<Notification> getNotifications() {
        // Newest first by creation time.
        final String _sql = "SELECT * FROM notification ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // The content and obj_id columns are read back into message and reminderTime, the
            // inverse of the positions used in notificationInsertAdapter.
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obj_id");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Notification _item = new Notification();
                // Every column is nullable, so NULL stays null in the boxed fields.
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.reminderTime = _cursor.isNull(_cursorIndexOfReminderTime) ? null : _cursor.getLong(_cursorIndexOfReminderTime);
                _item.isRead = _cursor.isNull(_cursorIndexOfIsRead) ? null : _cursor.getInt(_cursorIndexOfIsRead) != 0;
                _item.timestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    public int countCompletedTodos() {
        final String _sql = "SELECT COUNT(todo_id) FROM todos WHERE todo_state = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    public void emptyTrash() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins, and released in finally
        // after endTransaction, so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrash.acquire();
        database.beginTransaction();
        try {
            // The count of deleted rows is not used; emptying an already empty trash simply
            // deletes nothing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing after endTransaction keeps the statement out of the pool until the
            // transaction has finished.
            __preparedStmtOfDeleteAllTrash.release(_stmt);
        }
    }

    @SuppressLint("RestrictedApi")
    public void deleteFinishedTodos() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFinishedTodos.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteFinishedTodos.release(_stmt);
        }
    }

    @SuppressLint("RestrictedApi")
    public void deleteCategory(final Category item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only the categories row with this id is deleted; this method does not touch notes
            // that refer to it through note_category_id.
            categoryDeleteAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Restores an archived note: its only caller is the archive screen's restore sheet. The note
     * goes back to notes under a new id (0), since an archive id may belong to another note in
     * notes, and leaves archive_notes, both in one transaction.
     */
    @SuppressLint("RestrictedApi")
    public void restoreArchivedNote(final ArchivedNote item) {
        // Fields are copied one by one. archive_notes stores no reminder and no selected flag, so
        // those two keep whatever new Note() gives them.
        final Note note = new Note();
        note.title = item.title;
        note.createdAt = item.createdAt;
        note.subtitle = item.subtitle;
        note.description = item.description;
        note.imagePath = item.imagePath;
        note.imageUri = item.imageUri;
        note.videoPath = item.videoPath;
        note.color = item.color;
        note.webLink = item.webLink;
        note.categoryId = item.categoryId;
        note.locked = item.locked;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert runs before the delete. If either step throws, the transaction rolls back
            // and the archived row stays in archive_notes.
            noteInsertAdapter.insert(note);
            archiveNoteDeleteAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The reverse of restoreArchivedNote: the copy goes into archive_notes and the note leaves
     * notes, both in one transaction.
     */
    @SuppressLint("RestrictedApi")
    public void moveToArchive(final ArchivedNote item, final Note note) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // item.id goes through nullif, so 0 gives a fresh archive id and a nonzero id replaces
            // that archive row.
            archiveNoteInsertAdapter.insert(item);
            // The note is deleted by note.id, independently of item, so the caller must pass the
            // ArchivedNote copy that belongs to this note.
            noteDeleteAdapter.handle(note);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
