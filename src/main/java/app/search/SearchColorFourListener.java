package app.search;

import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SearchActivity;

/**
 * Forwards clicks to color-search handler number 11 in the activity; each numbered listener maps
 * to its own handler.
 */
public class SearchColorFourListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchColorFourListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity._lambda$requestInitializeColorSearch$11$SearchActivity(v);
    }
}
