/*
 * Deletes the category at a stored position. It first records that position on the editing
 * activity as selectedPosition, then runs DeleteCategoryTask with the activity and the category.
 */
package app.notes.adapter;

import android.view.View;

import app.notes.entity.Category;
import app.search.DeleteCategoryTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;

public class DeleteCategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        Category category = this.owner.categories.get(this.position);
        // The adapter's presenter must be an EditCategoryActivity for this cast to succeed.
        EditCategoryActivity activity = (EditCategoryActivity) this.owner.presenter;
        activity.selectedPosition = this.position;
        new DeleteCategoryTask(activity, category).execute(new Void[0]);
    }

    public DeleteCategoryClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
