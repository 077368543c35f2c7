package app.notes.listener;

import app.notes.entity.Todo;

public interface NoteActionListener {

  void onItemDeleted(Todo todo, int position);

  void onItemClicked(Todo todo, int position);

  void onItemChecked(Todo todo, int position, boolean checked);

}
