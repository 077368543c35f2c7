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

/**
 * Bottom sheet that renames the category passed as "preset_category". RenameCategoryTask stores it
 * under the same id and reports 4 to the host, which must implement OnCategoryRenamedListener.
 */
public class RenameCategorySheet extends BottomSheetDialogFragment {

    public OnCategoryRenamedListener optionsListener;
    public Category category;
    public EditText titleInput;
    public TextView saveButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            optionsListener = (OnCategoryRenamedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnCategoryRenamedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.edit_category_bottom_sheet_modal, container, false);
        // The caller must pass "preset_category"; without it category is null and the reads below
        // fail.
        category = (Category) requireArguments().getSerializable("preset_category");

        titleInput = v.findViewById(R.id.category_title);
        titleInput.setText(category.name);
        // Added after setText: the watcher reads saveButton, which is only found below, so an
        // earlier add would fire on a null button.
        titleInput.addTextChangedListener(titleWatcher);

        saveButton = v.findViewById(R.id.save_category);
        saveButton.setOnClickListener(view -> saveCategory());
        return v;
    }

    public void saveCategory() {
        // As in AddCategoryDialog, a whitespace-only name is ignored and a non-blank one is saved
        // as typed.
        if (!titleInput.getText().toString().trim().isEmpty()) {
            // A copy with the same id, so the insert replaces the row and the activity's list item
            // stays as it is until the reload.
            Category renamed = new Category();
            renamed.id = category.id;
            renamed.name = titleInput.getText().toString();
            // selected is carried over so the replaced row keeps its selection state.
            renamed.selected = category.selected;
            new RenameCategoryTask(this, renamed).execute();
        }
    }

    public final TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only an empty field disables save; spaces alone keep it enabled, and saveCategory
            // then ignores them.
            saveButton.setEnabled(!TextUtils.isEmpty(titleInput.getText().toString()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public interface OnCategoryRenamedListener {
        /** RenameCategoryTask passes 4 once the category is stored. */
        void onCategoryRenamed(int result);
    }
}
