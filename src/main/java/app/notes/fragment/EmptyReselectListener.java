/*
 * Reselect listener whose callback does nothing, so tapping the already-selected bottom navigation
 * item is ignored; one shared instance is exposed.
 */
package app.notes.fragment;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class EmptyReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {

    public static final EmptyReselectListener instance = new EmptyReselectListener();

    @Override public void onNavigationItemReselected(@NonNull MenuItem item) {

    }
}
