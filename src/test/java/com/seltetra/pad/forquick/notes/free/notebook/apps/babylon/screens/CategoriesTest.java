/*
 * Exercises EditCategoryActivity against categories inserted through the DAO. The first test adds
 * categories through the add sheet and checks that a blank name is refused while the sheet stays
 * open. It then renames one through a row's edit button and deletes one through a row's delete
 * button, comparing stored names and adapter count after each step. The second test checks that a
 * row holder that first showed a selected category, whose edit button is hidden, turns its buttons
 * back on when a plain category is bound to it.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Category;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Categories: the categories screen lists, adds (an empty name refused), renames and deletes. */
public class CategoriesTest extends AppTest {

    /**
     * Returns names in the order getCategories gives them. The asserts expect Home before Work
     * even though Work was inserted first, so this order is the DAO's, not insertion order.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Category c : dao().getCategories()) names.add(c.name);
        return names;
    }

    /**
     * Returns the dialog of whichever sheet currently holds "TAG". It is looked up on every use so
     * that calls made after a new tap reach the sheet now shown.
     */
    private static Dialog sheet(EditCategoryActivity activity) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog();
    }

    @Test
    public void addRenameAndDelete() {
        Category work = new Category();
        work.name = "Work";
        dao().insertCategory(work);
        EditCategoryActivity activity = Robolectric.buildActivity(EditCategoryActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.categories_recyclerview);
        assertEquals("Work", ((TextView) row(list, 0).findViewById(R.id.item_category_title)).getText().toString());

        // The activity's add button opens the sheet. The sheet has its own add_category button,
        // which is reached through sheet() rather than the activity.
        activity.findViewById(R.id.add_category).performClick();
        idle();
        ((EditText) sheet(activity).findViewById(R.id.category_title)).setText("   ");
        // Three spaces count as an empty name: nothing is stored and the sheet stays showing.
        sheet(activity).findViewById(R.id.add_category).performClick();
        idle();
        assertEquals(List.of("Work"), names());
        assertTrue(sheet(activity).isShowing());
        ((EditText) sheet(activity).findViewById(R.id.category_title)).setText("Home");
        sheet(activity).findViewById(R.id.add_category).performClick();
        idle();
        assertEquals(List.of("Home", "Work"), names());
        assertEquals(2, list.getAdapter().getItemCount());

        // Home now comes first, so Work sits at row 1, and its edit button opens the sheet
        // prefilled with Work.
        row(list, 1).findViewById(R.id.item_category_edit).performClick();
        idle();
        EditText title = sheet(activity).findViewById(R.id.category_title);
        assertEquals("Work", title.getText().toString());
        title.setText("Job");
        // save_category renames the existing category instead of adding one, so the count stays at
        // two.
        sheet(activity).findViewById(R.id.save_category).performClick();
        idle();
        assertEquals(List.of("Home", "Job"), names());
        assertEquals("Job", ((TextView) row(list, 1).findViewById(R.id.item_category_title)).getText().toString());

        // Row 0 is Home, so deleting it leaves only Job.
        row(list, 0).findViewById(R.id.item_category_delete).performClick();
        idle();
        assertEquals("Category deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Job"), names());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowThatShowedAPrimaryCategoryShowsTheButtonsOfTheNextOne() {
        Category work = new Category();
        work.name = "Work";
        // A selected category's row hides its edit button, as the first assert checks.
        work.selected = true;
        dao().insertCategory(work);
        EditCategoryActivity activity = Robolectric.buildActivity(EditCategoryActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.categories_recyclerview);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_category_edit).getVisibility());

        activity.findViewById(R.id.add_category).performClick();
        idle();
        ((EditText) sheet(activity).findViewById(R.id.category_title)).setText("Home");
        sheet(activity).findViewById(R.id.add_category).performClick();
        idle();
        // Home takes row 0 and Work moves to row 1. The holder that showed Work must make both
        // buttons visible again, while Work's new row keeps delete hidden.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_category_edit).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_category_delete).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_category_delete).getVisibility());
    }
}
