package app.notes.listener;

import app.notes.entity.NoteSummary;

public interface NoteActionListener {

  void onItemDeleted(NoteSummary todo, int position);

  void onItemClicked(NoteSummary todo, int position);

  void onItemChecked(NoteSummary todo, int position, boolean checked);

}
