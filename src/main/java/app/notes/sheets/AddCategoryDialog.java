/*
 * A bottom sheet that collects a category name and saves it as a new, unselected category. The
 * host context must implement OnCategoryAddedListener, and this is checked as soon as the sheet
 * attaches. In the inflated view, a text watcher turns the add button on and off. A click builds a
 * Category and hands it to SaveCategoryTask, which writes it off the main thread, then calls the
 * host back and closes the sheet.
 */
package app.notes.sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.notes.entity.Category;
import com.mcbo.notepad.color.note.R;

public class AddCategoryDialog extends BottomSheetDialogFragment {

  public OnCategoryAddedListener listener;
  public EditText titleInput;
  public TextView addButton;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (OnCategoryAddedListener) context;
    }
    catch (ClassCastException e) {
      // Rethrowing with the host's name makes a missing listener fail at attach time instead of
      // later, at save time.
      throw new ClassCastException(context.toString() + " must implement onAddListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
               Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.add_category_bottom_sheet_modal, container, false);

    titleInput = v.findViewById(R.id.category_title);
    titleInput.addTextChangedListener(titleWatcher);

    addButton = v.findViewById(R.id.add_category);
    addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveCategory();
      }
    });
    return v;
  }


  public void saveCategory() {

    // Whitespace-only input is ignored, but the name is stored untrimmed, so " Work " keeps its
    // spaces.
    if (!titleInput.getText().toString().trim().isEmpty()) { // If user typed something

      String categoryName = titleInput.getText().toString();

      Category category = new Category();
      category.name = categoryName;
      category.selected = false;

      new SaveCategoryTask(this, category).execute();
    }
  }

  public final TextWatcher titleWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Any non-empty text enables the button, spaces only included; saveCategory still rejects
      // that case on click.
      addButton.setEnabled(!TextUtils.isEmpty(titleInput.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

  /**
   * Interface to notify the host when a category
   * has been added.
   */
  public interface OnCategoryAddedListener {
    void onResult(int resultCode);
  }
}
