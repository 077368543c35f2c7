/*
 * Lists trashed notes and lets the user empty the trash from the activity's action button. A
 * reload clears the list that the adapter shares, queries the DAO off the main thread, refills the
 * list and toggles the empty-state view and the button. The button opens a confirmation dialog
 * whose listeners either dismiss it or start the background empty task, which reloads the list on
 * completion.
 */
package app.notes.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.notes.adapter.TrashAdapter;
import app.notes.listener.TrashListener;
import app.notes.entity.TrashNote;
import app.data.dao.NoteDaoImpl;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.ArrayList;
import java.util.List;

public class TrashFragment extends Fragment implements TrashListener {

    public View rootView;
    public Bundle extras;
    public List<TrashNote> trashNotes;
    public TrashAdapter adapter;

    public TrashFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_trash, container, false);
        this.extras = new Bundle();

        RecyclerView notesList = rootView.findViewById(R.id.notes_recyclerview);
        notesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        trashNotes = new ArrayList<>();
        adapter = new TrashAdapter(trashNotes, this);
        notesList.setAdapter(adapter);

        // This call must follow adapter creation, because loadTrashNotes clears the list and
        // notifies the adapter at once.
        loadTrashNotes();

        MainActivity mainActivity = (MainActivity) requireActivity();
        // The activity's shared action button is rebound here to open the empty-trash
        // confirmation.
        mainActivity.actionButton.setOnClickListener(view -> showEmptyTrashDialog());

        return rootView;

    }


    public void loadTrashNotes() {

        // Clearing first empties the view while the query runs, so rows from the previous load are
        // not shown twice.
        trashNotes.clear();
        adapter.notifyDataSetChanged();

        new AsyncTask<Void, Void, List<TrashNote>>() {
            @Override
            public List<TrashNote> doInBackground(Void... voids) {

                // Runs off the main thread, and the query result is handed to onPostExecute on the
                // main thread.
                APP_DATABASE db = APP_DATABASE.getInstance(getContext());
                NoteDaoImpl dao  = (NoteDaoImpl) db.getDao();
                return dao.getTrashNotes();

            }

            @Override
            public void onPostExecute(List<TrashNote> notes) {

                super.onPostExecute(notes);

                trashNotes.addAll(notes);
                adapter.notifyDataSetChanged();

                // Checked after adding, so an empty query result shows the no-items view and
                // disables the button, since there is nothing to delete.
                if (adapter.getItemCount() == 0) {
                    rootView.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
                    ((MainActivity) requireActivity()).actionButton.setEnabled(false);
                } else {
                    rootView.findViewById(R.id.no_items).setVisibility(View.GONE);
                    ((MainActivity) requireActivity()).actionButton.setEnabled(true);
                }
            }
        }.execute();

    }


    public void showEmptyTrashDialog() {

        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_confirm);
        // Because the dialog is cancelable, the back key or an outside touch fires
        // TrashCancelListener, so the deny button is not needed to close it.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new TrashCancelListener(this, dialog));

        TextView header = dialog.findViewById(R.id.confirm_header);
        TextView text = dialog.findViewById(R.id.confirm_text);
        TextView allow = dialog.findViewById(R.id.confirm_allow);
        TextView deny = dialog.findViewById(R.id.confirm_deny);

        header.setText(getString(R.string.delete_all_notes));
        text.setText(getString(R.string.delete_all_notes_description));

        allow.setOnClickListener(new TrashConfirmListener(this, dialog));
        deny.setOnClickListener(new TrashDismissListener(this, dialog));

        // getWindow can return null, so the transparent background and full-screen layout are
        // applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        dialog.show();

    }


    public void emptyTrash(Dialog dialog) {

        // The dialog is dismissed right away while the delete continues in the background, and the
        // list refreshes when the task finishes.
        new EmptyTrashTask(this).execute();
        dialog.dismiss();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The message stays null for any other result code, so no toast is shown.
        String message = null;

        // Result codes: 5 restored, 3 deleted permanently, 4 discarded
        switch (resultCode) {

            case 5:
                loadTrashNotes();
                message = getString(R.string.note_restored);
                break;

            case 3:
                loadTrashNotes();
                message = getString(R.string.note_deleted_permanently);
                break;

            // Unlike codes 5 and 3, this case shows its toast without reloading the list.
            case 4:
                message = getString(R.string.note_discarded);
                break;

        }

        if (message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }

}
