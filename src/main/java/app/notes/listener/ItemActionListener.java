/*
 * Receives tap and long-press events for a note and its position.
 */
package app.notes.listener;

import app.notes.entity.Note;

public interface ItemActionListener {

  void onNoteSelected(Note item, int position);

  void onNoteLongPressed(Note item, int position);
}
