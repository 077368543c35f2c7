package app.notes.sheets;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class TodoMoreOptionsSheet extends BottomSheetDialogFragment {
    /**
     * Read in onCreateView; it decides the delete row's visibility and prefixes the confirmation
     * text, so a count of 5 gives "5 " followed by the description string.
     */
    public int completedCount;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.todo_more_options_bottom_sheet_modal, viewGroup, false);

        // Read synchronously before the rows are wired, since the delete row's visibility depends
        // on the result.
        APP_DATABASE appDatabase = APP_DATABASE.getInstance(getContext());
        NoteDao noteDao = appDatabase.getDao();
        // number of todos with todo_state = 1
        completedCount = ((NoteDaoImpl) noteDao).countCompletedTodos();

        LinearLayout sortLayout = view.findViewById(R.id.sort_notes);
        sortLayout.setOnClickListener(v -> showSortDialog());
        LinearLayout deleteLayout = view.findViewById(R.id.delete_all_completed_tasks);
        if (completedCount == 0) {
            deleteLayout.setVisibility(View.GONE);
        }
        else {
            deleteLayout.setVisibility(View.VISIBLE);
        }
        deleteLayout.setOnClickListener(v -> showDeleteConfirmDialog());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    /**
     * Reports the code to the target fragment's onActivityResult with an empty Intent, then closes
     * this sheet; a target fragment must be set by this point.
     */
    public final void sendResult(int resultCode) {
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, new Intent());
        dismiss();
    }

    public static void deliverResult(TodoMoreOptionsSheet sheet, int resultCode) {
        sheet.sendResult(resultCode);
    }

    public void showDeleteConfirmDialog() {
        // Builds a title-less, cancelable popup; the cancel, confirm and deny listeners each
        // receive this dialog so they can close it.
        Dialog mAlertDialog = new Dialog(requireContext());
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setContentView(R.layout.popup_confirm);
        mAlertDialog.setCancelable(true);
        mAlertDialog.setOnCancelListener(new DeleteDialogCancelListener(this,mAlertDialog));
        TextView deleteAllHeader = mAlertDialog.findViewById(R.id.confirm_header);
        deleteAllHeader.setText(getString(R.string.delete_all_completed_tasks_header));
        TextView deleteAllText = mAlertDialog.findViewById(R.id.confirm_text);
        deleteAllText.setText(completedCount + " " + getString(R.string.delete_all_completed_tasks_description));

        TextView confirmDelete = mAlertDialog.findViewById(R.id.confirm_allow);
        confirmDelete.setText(getString(R.string.delete));
        confirmDelete.setOnClickListener(new ConfirmDeleteClickListener(this,mAlertDialog));
        TextView deleteDeny = mAlertDialog.findViewById(R.id.confirm_deny);
        deleteDeny.setOnClickListener(new DeleteDialogDenyListener(this,mAlertDialog));

        // Only when a window exists does the popup get a transparent background and full width and
        // height.
        if (mAlertDialog.getWindow() != null) {
            Drawable d = new ColorDrawable(Color.TRANSPARENT);
            mAlertDialog.getWindow().setBackgroundDrawable(d);
            mAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mAlertDialog.show();
    }

    /**
     * Closes the confirmation popup right after starting the task, without waiting for it to
     * finish.
     */
    public void deleteCompletedTasks(Dialog dialog) {
        new DeleteFinishedTodosTask(this).execute();
        dialog.dismiss();
    }

    /**
     * Unlike the delete popup it uses WRAP_CONTENT height and a fade animation, and the sheet
     * dismisses itself right after showing it, leaving the popup on screen.
     */
    public void showSortDialog() {
        Dialog mAlertDialog = new Dialog(getContext());
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setContentView(R.layout.popup_sort_by);
        mAlertDialog.setCancelable(true);
        mAlertDialog.setOnCancelListener(new SortCancelListener(this,mAlertDialog));
        LinearLayout sort_a_to_z = mAlertDialog.findViewById(R.id.sort_a_to_z);
        LinearLayout sort_z_to_a = mAlertDialog.findViewById(R.id.sort_z_to_a);
        LinearLayout sort_by_default = mAlertDialog.findViewById(R.id.sort_by_default);

        sort_by_default.setOnClickListener(new SortDefaultClickListener(this,mAlertDialog));
        sort_a_to_z.setOnClickListener(new SortAToZClickListener(this,mAlertDialog));
        sort_z_to_a.setOnClickListener(new SortZToAClickListener(this,mAlertDialog));

        // Uses the same confirm_deny id as the delete popup, but in this layout that view is a
        // LinearLayout.
        LinearLayout sort_deny = mAlertDialog.findViewById(R.id.confirm_deny);
        sort_deny.setOnClickListener(new SortDenyClickListener(this,mAlertDialog));

        if (mAlertDialog.getWindow() != null) {
            Drawable d = new ColorDrawable(Color.TRANSPARENT);
            mAlertDialog.getWindow().setBackgroundDrawable(d);
            mAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            mAlertDialog.getWindow().getAttributes().windowAnimations = R.style.DetailAnimationFade;
        }
        mAlertDialog.show();
        dismiss();
    }

    /**
     * Codes are 4 for default order, 2 for A to Z and 3 for Z to A; each method sends its code
     * first, then closes the popup.
     */
    public void applySortDefault(Dialog dialog) {
        sendResult(4);
        dialog.dismiss();
    }

    public void applySortAToZ(Dialog dialog) {
        sendResult(2);
        dialog.dismiss();
    }

    public void applySortZToA(Dialog dialog) {
        sendResult(3);
        dialog.dismiss();
    }
}
