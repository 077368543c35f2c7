package app.search;

import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SearchActivity;

/**
 * Forwards clicks to the activity's color-search handler for button five; each numbered listener maps
 * to its own handler.
 */
public class SearchColorFiveListener implements View.OnClickListener {
    /**
     * The activity is held for as long as the button keeps this listener.
     */
    public final SearchActivity activity;

    public SearchColorFiveListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Button five searches by the note_theme_six colour. The view is passed on, and the
        // handler ignores it.
        activity.onColorFiveClick(v);
    }
}
