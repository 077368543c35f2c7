package app.notes.listener;

import app.notes.entity.Tag;

/**
 * Receives the folder picked as a move target.
 */
public interface NoteMoveListener {

  void onFolderSelected(Tag folder, int position);

}
