package app.data.dao;

import java.util.List;

import app.notes.entity.Notification;
import app.notes.entity.ArchivedNote;
import app.notes.entity.Category;
import app.notes.entity.Note;
import app.notes.entity.TrashNote;
import app.notes.entity.Todo;
import app.notes.entity.TodosList;

/**
 * The queries callers run through APP_DATABASE.getDao(); NoteDaoImpl implements them. Writes run
 * synchronously on the calling thread.
 */
public interface NoteDao {

    /** sortKey is "note_id" (newest first), "a_z" or "z_a". */
    List<Note> getNotes(String sortKey);

    List<Category> getCategories();

    void insertCategory(Category item);

    void deleteCategory(Category item);

    List<TodosList> getTodoLists();

    void insertTodo(Todo item);

    void deleteTodo(Todo item);

    void deleteFinishedTodos();

    int countCompletedTodos();

    void insertNote(Note item);

    void deleteNote(Note item);

    void insertTrashNote(TrashNote item);

    List<TrashNote> getTrashNotes();

    void emptyTrash();

    /** Restores an archived note: back into notes, out of archive_notes. */
    void restoreArchivedNote(ArchivedNote item);

    /** Archives a note: its copy into archive_notes, the note out of notes. */
    void moveToArchive(ArchivedNote item, Note note);

    void insertNotification(Notification item);

    /** Newest first. */
    List<Notification> getNotifications();
}
