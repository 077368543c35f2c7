package app.notes.listener;

import app.notes.entity.TodosList;

/**
 * Receives the folder picked as a move target.
 */
public interface NoteMoveListener {

  void onFolderSelected(TodosList folder, int position);

}
