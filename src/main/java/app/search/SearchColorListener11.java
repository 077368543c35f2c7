package app.search;

import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SearchActivity;

/**
 * Forwards clicks to the activity's color-search handler for button four; each numbered listener maps
 * to its own handler.
 */
public class SearchColorListener11 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchColorListener11(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onColorFourClick(v);
    }
}
