package app.notes.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.n.d.a_2;
import b.n.d.c0;
import b.n.d.k0;
import b.n.d.m;

import app.todo.list.NotesFragment;
import app.todo.list.TodosFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

public class HomeFragment extends m {

    public View rootView;

    public BottomNavigationView bottomNavigation;

    public final m notesFragment = new NotesFragment();
    public final m todosFragment = new TodosFragment();

    /**
     * Starts on notes because notes is the fragment left visible after setup.
     */
    public m currentFragment = notesFragment;

    public HomeFragment(){

    }

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);

    }

    @Override
    public View b0(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Static handle for other screens; cleared in c0 so it never outlives the view.
        HomeFragment.instance = this;
        return rootView;
    }

    @Override
    public void s0(@NonNull View view, @Nullable Bundle savedInstanceState) {

        bottomNavigation = view.findViewById(R.id.bottom_navigation);

        c0 fragmentManager = this.l();
        k0 transaction = new a_2(fragmentManager);
        transaction.h(R.id.fragment_container, todosFragment, "2", 1);
        transaction.i(todosFragment);
        transaction.e();

        k0 transaction2 = new a_2(fragmentManager);
        transaction2.h(R.id.fragment_container, notesFragment, "1", 1);
        transaction2.e();

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return HomeFragment.this.onNavigationItemSelected(item);
            }
        });

        // Reselect does nothing, so tapping the active tab leaves its fragment as is.
        bottomNavigation.setOnNavigationItemReselectedListener(EmptyReselectListener.instance);
    }

    @SuppressLint("WrongConstant")
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.notes) {

            k0 transaction2 = new a_2(this.l());
            // Hides whichever tab is showing before showing the chosen one; hiding an already
            // shown target still ends with it shown.
            transaction2.i(currentFragment);
            transaction2.k(notesFragment);
            transaction2.e();
            // Must follow the commit so the next switch hides the fragment now on screen.
            currentFragment = notesFragment;

            ((MainActivity)z0()).notesActionView.setVisibility(View.VISIBLE);

            ((MainActivity)i()).notesExtraView.setVisibility(View.VISIBLE);
            ((MainActivity)i()).todosActionView.setVisibility(View.GONE);
            ((MainActivity)i()).todosExtraView.setVisibility(View.GONE);

        } else if (itemId == R.id.todos) {

            k0 transaction = new a_2(this.l());
            transaction.i(currentFragment);
            transaction.k(todosFragment);
            transaction.e();
            currentFragment = todosFragment;

            ((MainActivity)i()).todosActionView.setVisibility(View.VISIBLE);
            ((MainActivity)i()).todosExtraView.setVisibility(View.VISIBLE);
            ((MainActivity)i()).notesExtraView.setVisibility(View.GONE);

            ((MainActivity)i()).notesActionView.setVisibility(View.GONE);

        } else return true;

        ((MainActivity)z0()).titleView.setText(L(R.string.app_name));
        // Returning true marks the item selected, even for ids neither branch handles.
        return true;
    }

    @Override
    public void c0() {
        super.c0();
        // Reset so callers of instance see null once the view is destroyed.
        HomeFragment.instance = null;
    }

    /**
     * Null whenever no HomeFragment view exists; callers must check before use.
     */
    public static HomeFragment instance = null;
}
