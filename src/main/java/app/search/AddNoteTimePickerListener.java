/*
 * Click listener that, on click, reads the time picker out of the stored dialog and hands it, with
 * the stored label and value strings and the dialog, to the activity's reminder setter.
 */
package app.search;

import android.app.Dialog;
import android.view.View;
import android.widget.TimePicker;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;

public class AddNoteTimePickerListener implements View.OnClickListener {
    public final AddNoteActivity activity;
    public final String label;
    public final String value;
    public final Dialog dialog;

    public AddNoteTimePickerListener(AddNoteActivity activity, String label, String value, Dialog dialog) {
        this.activity = activity;
        this.label = label;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The picker is looked up at click time inside the stored dialog, so that dialog's layout
        // must hold a view with id time_picker; otherwise null is passed on.
        final TimePicker timePicker = dialog.findViewById(R.id.time_picker);
        activity.setReminder(label, value, timePicker, dialog);
    }
}
