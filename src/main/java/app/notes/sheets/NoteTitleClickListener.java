/*
 * Forwards taps to the editor sheet's onTitleClicked together with the title TextView captured at
 * construction, so the sheet receives that view rather than the clicked one.
 */
package app.notes.sheets;

import android.view.View;
import android.widget.TextView;

public class NoteTitleClickListener implements View.OnClickListener {
    public final NoteEditorSheet all; public final TextView title;

    public NoteTitleClickListener(NoteEditorSheet all, TextView title) {
        this.all = all; this.title = title;
    }

    @Override
    public final void onClick(View view) { all.onTitleClicked(title); }
}
