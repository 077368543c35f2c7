/*
 * Clears the trash through the note DAO on a background thread, then has the owning fragment
 * reload its list.
 */
package app.notes.fragment;

import android.os.AsyncTask;

import app.data.dao.NoteDaoImpl;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class EmptyTrashTask extends AsyncTask<Void, Void, Void> {

    public final TrashFragment fragment;

    public EmptyTrashTask(TrashFragment fragment) {

        super();

        this.fragment = fragment;

    }

    @Override
    public Void doInBackground(Void... voids) {

        APP_DATABASE db = APP_DATABASE.getInstance(fragment.getContext());
        NoteDaoImpl dao = (NoteDaoImpl) db.getDao();
        dao.emptyTrash();

        return null;

    }

    @Override
    public void onPostExecute(Void voids) {

        super.onPostExecute(voids);

        // This runs only after the delete has finished, so the reload cannot show notes that were
        // about to be removed.
        fragment.loadTrashNotes();

    }

}
