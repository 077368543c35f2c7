/*
 * Opens the rename sheet for the category at a stored position. It passes the category in the
 * activity's extras under "preset_category" and records the position as selectedPosition before
 * showing the sheet on the activity's fragment manager.
 */
package app.notes.adapter;

import android.view.View;

import app.notes.entity.Category;
import app.notes.sheets.RenameCategorySheet;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;

public class RenameCategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        Category category = this.owner.categories.get(this.position);
        // The adapter's presenter must be an EditCategoryActivity or this cast throws.
        EditCategoryActivity activity = (EditCategoryActivity) this.owner.presenter;
        activity.extras.putSerializable("preset_category", category);
        activity.selectedPosition = this.position;
        RenameCategorySheet sheet = new RenameCategorySheet();
        sheet.setArguments(activity.extras);
        sheet.show(activity.getSupportFragmentManager(), "TAG");
    }

    public RenameCategoryClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
