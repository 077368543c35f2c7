package app.notes.listener;

import app.notes.entity.Note;

/**
 * Receives a changed note together with its list position.
 */
public interface ItemChangeListener {

  /**
   * Called when a note at the given position has been changed.
   **/

  void onNoteChanged(Note note, int position, boolean reposition);

}
