package app.notes.adapter;

import android.content.Intent;
import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.FilteredNotesActivity;

import app.notes.entity.Category;
import app.todo.list.NotesFragment;

/**
 * Opens FilteredNotesActivity for the tapped category and records the tap position on the
 * fragment.
 */
public class CategoryClickListener implements android.view.View.OnClickListener {

    public final CategoryFilterAdapter adapter;
    public final int position ;

    public CategoryClickListener(CategoryFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Category category = adapter.categories.get(position);
        // The presenter must actually be a NotesFragment, or this cast throws ClassCastException.
        NotesFragment fragment = (NotesFragment) adapter.presenter;
        fragment.selectedCategoryPosition = position;
        // Opens the notes filtered by the clicked category
        Intent intent = new Intent(fragment.getContext(), FilteredNotesActivity.class);
        // The "identifier" and "title" extra keys must match what FilteredNotesActivity reads.
        intent.putExtra("identifier", category.id);
        intent.putExtra("title", category.name);
        fragment.startActivity(intent);
    }
}
