/*
 * Shows the stored categories in a vertical list and lets the user add or rename them through
 * dialogs. Categories are read from the Room DAO on a background AsyncTask. On the main thread
 * they are appended to the list the adapter was built with, and the adapter is then notified.
 * Because loading only appends, every reload clears the list first. The result callbacks start
 * those reloads for their result codes.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.appopen.NativeAdHelper;
import app.notes.adapter.CategoryAdapter;
import app.notes.entity.Category;
import app.notes.listener.EditCategoryListener;
import app.notes.sheets.AddCategoryDialog;
import app.notes.sheets.RenameCategorySheet;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EditCategoryActivity extends AppCompatActivity implements EditCategoryListener, AddCategoryDialog.OnCategoryAddedListener, RenameCategorySheet.OnCategoryRenamedListener {
    public Bundle extras;
    public CategoryAdapter categoryAdapter;
    public List<Category> categories;
    public int selectedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_edit_category);
        NativeAdHelper.loadNativeAd(this, findViewById(R.id.mFlSmallNative));
        this.extras = new Bundle();
        findViewById(R.id.go_back).setOnClickListener(v -> {
            startActivity(new Intent(EditCategoryActivity.this, MainActivity.class));
            finish();
        });
        findViewById(R.id.add_category).setOnClickListener(v -> new AddCategoryDialog().show(getSupportFragmentManager(), "TAG"));
        RecyclerView categoriesRecyclerView = findViewById(R.id.categories_recyclerview);
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.categories = new ArrayList();
        this.categoryAdapter = new CategoryAdapter(this.categories, this);
        categoriesRecyclerView.setAdapter(this.categoryAdapter);
        // The first load appends to the empty list created just above.
        loadCategories();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started again, matching what the
        // in-screen back control does.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void loadCategories() {
        new AsyncTask<Void, Void, List<Category>>() {
            @Override
            public List<Category> doInBackground(Void... voids) {
                // Runs on the AsyncTask's background thread, so the DAO query is never issued from
                // the main thread.
                return APP_DATABASE.getInstance(EditCategoryActivity.this.getApplicationContext()).getDao().getCategories();
            }

            @Override
            public void onPostExecute(List<Category> newCategories) {
                super.onPostExecute(newCategories);
                // Appending without clearing means any call not preceded by a clear would show
                // every category twice.
                EditCategoryActivity.this.categories.addAll(newCategories);
                EditCategoryActivity.this.categoryAdapter.notifyDataSetChanged();
            }
        }.execute(new Void[0]);
    }

    @Override
    public void onResult(int result) {
        // For result 3 the list is cleared and the adapter notified before reloading, so the view
        // is empty while the background query runs and no row appears twice.
        if (result == 3) {
            this.categories.clear();
            this.categoryAdapter.notifyDataSetChanged();
            loadCategories();
        }
    }

    @Override
    public void onCategoryRenamed(int result) {
        // Only result 4 from the rename sheet's callback triggers a reload.
        if (result == 4) {
            this.categories.clear();
            this.categoryAdapter.notifyDataSetChanged();
            loadCategories();
        }
    }
}
