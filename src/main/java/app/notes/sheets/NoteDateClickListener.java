/*
 * Passes the date TextView captured at construction to the editor sheet's onDateClicked, so one
 * sheet method can serve the view it was built with.
 */
package app.notes.sheets;

import android.view.View;
import android.widget.TextView;

public class NoteDateClickListener implements View.OnClickListener {
    public final NoteEditorSheet all; public final TextView date;

    public NoteDateClickListener(NoteEditorSheet all, TextView date) {
        this.all = all; this.date = date;
    }

    @Override
    public final void onClick(View view) { all.onDateClicked(date); }
}
