package app.notes.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import app.notes.entity.Note;

/**
 * Filters allNotes on the Timer thread, then swaps the result into filteredNotes and redraws on
 * the main thread, so the list never sees a count that its views were not told of.
 */
public class NoteSearchTask extends TimerTask {

    public final NoteListAdapter adapter;
    public final String query;

    public NoteSearchTask(NoteListAdapter adapter, String query) {
        super();
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public void run() {

        final List<Note> filtered;
        // A blank query restores the full list by sharing the same list object, not a copy.
        if (query.trim().isEmpty()) {

            filtered = adapter.allNotes;
        } else {

            List<Note> tempFilteredNotes = new ArrayList<>();

            for (Note note : adapter.allNotes) {

                // Case-insensitive substring match on title, subtitle or body. Any of them being
                // null throws NullPointerException.
                if (note.title.toLowerCase().contains(query.toLowerCase()) ||
                        note.subtitle.toLowerCase().contains(query.toLowerCase()) ||
                        note.description.toLowerCase().contains(query.toLowerCase())) {

                    tempFilteredNotes.add(note);
                }
            }

            filtered = tempFilteredNotes;
        }

        // Refresh the list on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {

                // Observers must be notified on the main thread, because RecyclerView updates
                // views in response.
                adapter.filteredNotes = filtered;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
