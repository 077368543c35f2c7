/*
 * Bottom sheet that offers to add or remove a reminder and reports the choice to its host. The
 * host must implement both listener interfaces, which are captured in onAttach. The remove row
 * appears only when the REMINDER_SET argument is non-blank. A tap dismisses the sheet, then calls
 * the host with code 1 for add or 2 for remove.
 */
package app.notes.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;

public class ReminderSheet extends BottomSheetDialogFragment {

    public ReminderSheet.OnAddReminderListener addListener;
    public ReminderSheet.OnRemoveReminderListener removeListener;

    public ReminderSheet() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must implement both OnAddReminderListener and OnRemoveReminderListener. If
        // it lacks either one, attaching fails with a ClassCastException.
        try {
            addListener = (ReminderSheet.OnAddReminderListener) context;
            try {
                removeListener = (ReminderSheet.OnRemoveReminderListener) context;
            }
            catch (ClassCastException castException) {
                throw new ClassCastException(context.toString() + " must implement onRemoveListener");
            }
        }
        catch (ClassCastException castException) {
            throw new ClassCastException( context.toString() + " must implement onAddListener");
        }
    }


    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reminder_bottom_sheet_modal, container,false);
        TextView addReminder = v.findViewById(R.id.add_reminder);
        addReminder.setOnClickListener((View)-> onAddReminderClicked());

        // requireArguments throws if no arguments bundle was set, and requireNonNull throws if
        // REMINDER_SET is absent. A value that is blank after trim, such as "  ", counts as no
        // reminder.
        TextView removeReminder = v.findViewById(R.id.remove_reminder);
        // the remove option is only offered when a reminder is already set
        if( Objects.requireNonNull(requireArguments().getString("REMINDER_SET")).trim().isEmpty() ) {
            removeReminder.setVisibility(View.GONE);
        } else {
            removeReminder.setVisibility(View.VISIBLE);
        }
        removeReminder.setOnClickListener((View)-> onRemoveReminderClicked());

        return v;
    }


    /**
     * Dismisses before calling the host, so the sheet is already closing when onAddReminder(1)
     * runs.
     */
    public void onAddReminderClicked() {
        dismiss();
        addListener.onAddReminder(1);
    }

    /**
     * Same order as the add path; the host tells the two apart by code 2.
     */
    public void onRemoveReminderClicked() {
        dismiss();
        removeListener.onRemoveReminder(2);
    }

    /**
     * Both callbacks take an int code, so one host can route the add and remove results through
     * the same handling.
     */
    public interface OnAddReminderListener {
        void onAddReminder(int resultCode);
    }

    public interface OnRemoveReminderListener {
        void onRemoveReminder(int resultCode);
    }
}
