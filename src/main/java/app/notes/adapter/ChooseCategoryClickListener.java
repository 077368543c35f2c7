package app.notes.adapter;

import android.view.View;

import app.notes.entity.Category;
import app.notes.sheets.CategorySheet;

/**
 * Hands the tapped category to the sheet's selection listener, then closes the sheet.
 */
public class ChooseCategoryClickListener implements android.view.View.OnClickListener {

    public final ChooseCategoryAdapter adapter;
    public final int position ;

    public ChooseCategoryClickListener(ChooseCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Category category = adapter.categories.get(position);
        // The presenter must be a CategorySheet, or the cast throws.
        CategorySheet sheet = (CategorySheet) adapter.presenter;
        // The code 5 is passed through unchanged to the selection listener.
        sheet.listener.onCategoryChanged(5, category);
        sheet.dismiss();
    }
}
