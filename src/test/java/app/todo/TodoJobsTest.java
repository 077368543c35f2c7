package app.todo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import app.notes.entity.Todo;
import app.notes.entity.TodosList;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoCreateListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewTodoActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** To-dos: the To-dos tab of MainActivity, its sheets and the to-do screens. */
public class TodoJobsTest extends AppTest {

    /**
     * main is set by openTodos; pending holds the last launch for a result, which answer needs to
     * return to its caller.
     */
    MainActivity main;
    IntentForResult pending;

    /**
     * A new MainActivity is built on each call, so calling it again after inserts reloads the list
     * from the database.
     */
    void openTodos() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.todos).performClick();
        idle();
    }

    /**
     * A list of 0 means no list; stored then prints no "@" part.
     */
    static void add(String title, boolean done, int list) {
        Todo t = new Todo();
        t.title = title;
        t.done = done;
        t.listId = list;
        dao().insertTodo(t);
    }

    /**
     * id is the row id, while identifier is the value a to-do's listId is matched against.
     */
    static TodosList addList(int id, int identifier, String name) {
        TodosList t = new TodosList();
        t.id = id;
        t.identifier = identifier;
        t.name = name;
        dao().todoListInsertAdapter.insert(t);
        return t;
    }

    static RecyclerView laid(RecyclerView rv) {
        idle();
        // Exact width of 1000 and a height spec of 0, which is UNSPECIFIED, so the list takes its
        // full content height and every row is laid out, not only those on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv;
    }

    /** Rows as the user sees them: title, "+" when ticked. */
    static String rows(Activity a) {
        RecyclerView rv = laid(a.findViewById(R.id.todos_recyclerview));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // One string per row, e.g. "[newer+, older]" for a ticked newer to-do above an
            // unticked older one.
            out.add(((TextView) row.findViewById(R.id.item_todo_title)).getText()
                    + (((CheckBox) row.findViewById(R.id.item_todo_checkbox)).isChecked() ? "+" : ""));
        }
        return out.toString();
    }

    /**
     * The list is laid out again on each call so index i reflects the current data.
     */
    View row(Activity a, int i) {
        return laid(a.findViewById(R.id.todos_recyclerview)).getChildAt(i);
    }

    /** Stored to-dos by id: title, "+" when done, "@list" when in a list. */
    static String stored() {
        Cursor c = dao().database.query(RoomSQLiteQuery.acquire("SELECT todo_title, todo_state, todo_list FROM todos ORDER BY todo_id", 0), null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) {
            s.append(c.getString(0)).append(c.getInt(1) == 1 ? "+" : "").append(c.getInt(2) == 0 ? "" : "@" + c.getInt(2)).append(' ');
        }
        c.close();
        // trim drops the trailing space; an empty table gives "".
        return s.toString().trim();
    }

    View sheet() {
        idle();
        // Sheets are looked up under the tag "TAG" in the child manager of MainActivity's first
        // fragment; with no sheet open this throws.
        return ((DialogFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("TAG")).getView();
    }

    <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the next launch for a result, so each call takes the screen started by the
        // latest tap.
        pending = shadowOf(from).getNextStartedActivityForResult();
        return Robolectric.buildActivity(type, pending.intent).setup().get();
    }

    static void answer(Activity to, IntentForResult asked, Activity from) {
        idle();
        // Robolectric matches the request intent to find its request code, then delivers the
        // result code and data the opened screen set.
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    void sort(int choice) {
        // Opens the more-options sheet, its sort entry, then the given choice in the dialog that
        // appears.
        main.todosMoreOptions.performClick();
        sheet().findViewById(R.id.sort_notes).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle();
    }

    @Test
    public void job18TodoListNewestFirstTicksAndPlaceholder() {
        openTodos();
        // With an empty table the placeholder is expected on screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.todos_empty_placeholder).getVisibility());
        add("older", false, 0);
        add("newer", true, 0);
        openTodos();
        // Newest first: "newer" was inserted second, so it is row 0.
        assertEquals("[newer+, older]", rows(main));
        assertEquals(View.GONE, main.findViewById(R.id.todos_empty_placeholder).getVisibility());
        // Row 1 is "older", which gets ticked, and row 0 "newer" gets unticked, so id order reads
        // "older+ newer".
        row(main, 1).findViewById(R.id.item_todo_checkbox).performClick();
        row(main, 0).findViewById(R.id.item_todo_checkbox).performClick();
        idle();
        assertEquals("older+ newer", stored());
    }

    @Test
    public void job19AddViewMoveAndDeleteTodo() {
        openTodos();
        main.findViewById(R.id.add_todo).performClick();
        View dialog = sheet();
        // A save with an empty title shows a toast and stores nothing.
        dialog.findViewById(R.id.save_todo).performClick();
        assertEquals("To-do title is empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", stored());
        ((TextView) dialog.findViewById(R.id.todo_title)).setText("buy milk");
        dialog.findViewById(R.id.save_todo).performClick();
        assertEquals("[buy milk]", rows(main));

        row(main, 0).performClick();
        ViewTodoActivity view = open(main, ViewTodoActivity.class);
        assertEquals("buy milk", ((TextView) view.findViewById(R.id.todo_title)).getText().toString());
        // Toggles the to-do to done; the result sent back makes the tab reload to "buy milk+".
        view.findViewById(R.id.todo_state).performClick();
        answer(main, pending, view);
        assertEquals("[buy milk+]", rows(main));

        // The list's identifier 77 is what the moved to-do stores, not its id.
        addList(0, 77, "home");
        row(main, 0).performClick();
        view = open(main, ViewTodoActivity.class);
        view.findViewById(R.id.todo_move).performClick();
        idle();
        View moveSheet = ((DialogFragment) view.getSupportFragmentManager().findFragmentByTag("TAG")).getView();
        // The move sheet's first row is the only list, "home".
        laid(moveSheet.findViewById(R.id.todo_list_recyclerview)).getChildAt(0).performClick();
        assertEquals("To-do moved to home", ShadowToast.getTextOfLatestToast());
        answer(main, pending, view);
        assertEquals("buy milk+@77", stored());

        // A long press opens the sheet that holds delete.
        row(main, 0).performLongClick();
        sheet().findViewById(R.id.todo_delete).performClick();
        idle();
        assertEquals("", stored());
        assertEquals("[]", rows(main));
    }

    @Test
    public void job20ListTodoListsOpenAndCreate() {
        openTodos();
        main.findViewById(R.id.todo_lists).performClick();
        View lists = sheet();
        lists.findViewById(R.id.create_todo_list).performClick();
        TodoCreateListActivity create = open(main, TodoCreateListActivity.class);
        // An empty name shows a toast and creates nothing.
        create.findViewById(R.id.create_todo_list).performClick();
        assertEquals("List name is empty", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.todo_list_name)).setText("shop");
        create.findViewById(R.id.create_todo_list).performClick();
        answer(main, pending, create);

        // The lists sheet opened earlier is expected to show the new list once the result is back.
        RecyclerView rv = laid(lists.findViewById(R.id.todo_list_recyclerview));
        assertEquals(1, rv.getChildCount());
        assertEquals("shop", ((TextView) rv.getChildAt(0).findViewById(R.id.item_todo_list_title)).getText().toString());
        // bread is tied to the new list through its stored identifier; elsewhere is in no list.
        add("bread", false, dao().getTodoLists().get(0).identifier);
        add("elsewhere", false, 0);
        rv.getChildAt(0).performClick();
        TodoListActivity list = open(main, TodoListActivity.class);
        assertEquals("shop", ((TextView) list.findViewById(R.id.todo_list_title)).getText().toString());
        // The list screen is expected to show only its own to-do.
        assertEquals("[bread]", rows(list));
        row(list, 0).findViewById(R.id.item_todo_checkbox).performClick();
        list.findViewById(R.id.go_back).performClick();
        answer(main, pending, list);
        // The tab shows to-dos from lists too, newest first: elsewhere was inserted after bread,
        // and bread keeps the tick made inside the list.
        assertEquals("[elsewhere, bread+]", rows(main));
    }

    @Test
    public void job21SortAndDeleteCompletedAfterConfirmation() {
        add("b", true, 0);
        add("c", false, 0);
        add("a", true, 0);
        openTodos();
        // A to Z gives "[a+, b+, c]" whatever the insertion order.
        sort(R.id.sort_a_to_z);
        assertEquals("[a+, b+, c]", rows(main));

        main.todosMoreOptions.performClick();
        sheet().findViewById(R.id.delete_all_completed_tasks).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation is expected to count the two done to-dos, b and a.
        assertEquals("2 completed to-do(s) will be deleted. This cannot be undone.",
                ((TextView) confirm.findViewById(R.id.confirm_text)).getText().toString());
        confirm.findViewById(R.id.confirm_allow).performClick();
        idle();
        assertEquals("[c]", rows(main));
        assertEquals("c", stored());

        main.todosMoreOptions.performClick();
        // With no done to-dos left, the option is expected hidden.
        assertEquals(View.GONE, sheet().findViewById(R.id.delete_all_completed_tasks).getVisibility());
    }

    @Test
    public void sortZToAThenDefaultNewestFirstKeepTicks() {
        add("b", true, 0);
        add("c", false, 0);
        add("a", false, 0);
        openTodos();
        // Z to A gives "[c, b+, a]"; back to default, ids 3, 2, 1 give "[a, c, b+]", and storage
        // order is unchanged.
        sort(R.id.sort_z_to_a);
        assertEquals("[c, b+, a]", rows(main));
        sort(R.id.sort_by_default);
        assertEquals("[a, c, b+]", rows(main));
        assertEquals("b+ c a", stored());
    }

    @Test
    public void uncheckingInViewStoresStateZeroAndReloads() {
        add("done", true, 0);
        add("open", false, 0);
        openTodos();
        // Newest first puts "open" at row 0, so row 1 is "done", which gets unticked.
        row(main, 1).performClick();
        ViewTodoActivity view = open(main, ViewTodoActivity.class);
        view.findViewById(R.id.todo_state).performClick();
        answer(main, pending, view);
        assertEquals("done open", stored());
        assertEquals("[open, done]", rows(main));
    }

    @Test
    public void listShowsTodosByItsIdentifierNotItsRowId() {
        // Id and identifier are crossed between the two lists, so showing by id would show
        // "dishes" instead of "report".
        TodosList work = addList(1, 2, "work");
        addList(2, 1, "home");
        add("report", false, 2);
        add("dishes", false, 1);
        TodoListActivity list = Robolectric.buildActivity(TodoListActivity.class,
                new android.content.Intent().putExtra("todo_list", work)).setup().get();
        assertEquals("[report]", rows(list));
        row(list, 0).findViewById(R.id.item_todo_checkbox).performClick();
        // Ticking inside the list stores the state and keeps the to-do's list value.
        assertEquals("report+@2 dishes@1", stored());
        row(list, 0).performClick();
        ViewTodoActivity view = open(list, ViewTodoActivity.class);
        // Deleting from the view screen and returning leaves the list empty with its no-items view
        // shown, while the other list's to-do stays stored.
        view.findViewById(R.id.todo_delete).performClick();
        answer(list, pending, view);
        assertEquals("[]", rows(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_items).getVisibility());
        assertEquals("dishes@1", stored());
    }
}
