/*
 * Click listener that NotesFragment attaches to the empty-notes placeholder, built from the notes
 * loading task that left the list empty.
 */
package app.todo.list;

import android.os.AsyncTask;
import android.view.View;

import app.notes.entity.Note;

import java.util.List;

public class NotesEmptyClickListener implements View.OnClickListener {
    public NotesEmptyClickListener(AsyncTask<Void, Void, List<Note>> asyncTask) {
    }

    @Override
    public final void onClick(View view) {

    }
}
