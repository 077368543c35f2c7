/*
 * Hosts notes and to-dos child fragments in one container and switches between them with a bottom
 * navigation bar. onViewCreated adds the to-dos fragment hidden, then the notes fragment visible,
 * so the start state matches currentFragment. Each selection hides currentFragment, shows the
 * chosen child and swaps the MainActivity's notes and to-dos action and extra views. Reselecting
 * the current item does nothing. A static instance points at this fragment only while its view
 * exists.
 */
package app.notes.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.todo.list.NotesFragment;
import app.todo.list.TodosFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

public class HomeFragment extends Fragment {

    public View rootView;

    public BottomNavigationView bottomNavigation;

    /**
     * Each child is created once with this fragment and then only hidden or shown, never replaced,
     * so its state survives tab switches.
     */
    public final Fragment notesFragment = new NotesFragment();
    public final Fragment todosFragment = new TodosFragment();

    /**
     * Tracks the visible child for the next hide; it starts as notes to match the initial
     * transactions.
     */
    public Fragment currentFragment = notesFragment;

    /**
     * Public no-argument constructor so the framework can re-create the fragment.
     */
    public HomeFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Static handle for other screens; cleared in onDestroyView so it never outlives the view.
        HomeFragment.instance = this;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        bottomNavigation = view.findViewById(R.id.bottom_navigation);

        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added but hidden in the same transaction, so to-dos sits in the container without
        // appearing until selected.
        transaction.add(R.id.fragment_container, todosFragment, "2");
        transaction.hide(todosFragment);
        transaction.commit();

        FragmentTransaction transaction2 = fragmentManager.beginTransaction();
        // Committed after the to-dos transaction and left visible, making notes the first screen.
        transaction2.add(R.id.fragment_container, notesFragment, "1");
        transaction2.commit();

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Delegates to the method below so the switching logic lives in one place.
                return HomeFragment.this.onNavigationItemSelected(item);
            }
        });

        // With a reselect listener set, tapping the current item goes here instead of the selected
        // listener, so no hide/show cycle runs.
        bottomNavigation.setOnNavigationItemReselectedListener(EmptyReselectListener.instance);
    }

    @SuppressLint("WrongConstant")
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.notes) {

            FragmentTransaction transaction2 = this.getChildFragmentManager().beginTransaction();
            // Hides whichever child was showing, then shows notes; on the first switch
            // currentFragment is still notes, so it is hidden and shown again in one commit.
            transaction2.hide(currentFragment);
            transaction2.show(notesFragment);
            transaction2.commit();
            // Recorded so the next selection knows which child to hide.
            currentFragment = notesFragment;

            ((MainActivity)requireActivity()).notesActionView.setVisibility(View.VISIBLE);

            ((MainActivity)getActivity()).notesExtraView.setVisibility(View.VISIBLE);
            ((MainActivity)getActivity()).todosActionView.setVisibility(View.GONE);
            ((MainActivity)getActivity()).todosExtraView.setVisibility(View.GONE);

        } else if (itemId == R.id.todos) {

            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            // Same pattern as the notes branch, with the to-dos child and the opposite set of
            // activity views.
            transaction.hide(currentFragment);
            transaction.show(todosFragment);
            transaction.commit();
            currentFragment = todosFragment;

            ((MainActivity)getActivity()).todosActionView.setVisibility(View.VISIBLE);
            ((MainActivity)getActivity()).todosExtraView.setVisibility(View.VISIBLE);
            ((MainActivity)getActivity()).notesExtraView.setVisibility(View.GONE);

            ((MainActivity)getActivity()).notesActionView.setVisibility(View.GONE);

        } else return true;

        ((MainActivity)requireActivity()).titleView.setText(getString(R.string.app_name));
        // Both real tabs fall through to here, so the title resets to the app name on every
        // switch.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so the static handle never points at a fragment without one.
        HomeFragment.instance = null;
    }

    /**
     * Null whenever no HomeFragment view exists; readers must check before use.
     */
    public static HomeFragment instance = null;
}
