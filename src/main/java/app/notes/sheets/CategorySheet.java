/*
 * Lists categories in a bottom sheet and offers a button to add one. The list the adapter shows is
 * created empty in onCreateView and filled later by LoadCategoriesTask. onAttach requires the host
 * to implement OnCategoryChosenListener and stores it as listener. The add button starts an
 * AdMiddleRouter flow, and every outcome of that flow opens the category editor and closes the
 * sheet.
 */
package app.notes.sheets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.notes.adapter.ChooseCategoryAdapter;
import app.notes.entity.Category;
import app.ads.interstitial.AdMiddleRouter;
import app.notes.listener.ChooseCategoryListener;

public class CategorySheet extends BottomSheetDialogFragment implements ChooseCategoryListener {

    public List<Category> categories;
    public ChooseCategoryAdapter categoryAdapter;
    public OnCategoryChosenListener listener;
    /**
     * All three outcomes do the same thing, so the editor opens whether the ad flow passes, fails
     * or is dismissed.
     */
    public AdMiddleRouter.AdFlowListener editCallback = new AdMiddleRouter.AdFlowListener() {
        @Override
        public void onPass() {
            openEditCategory(CategorySheet.this);
        }

        @Override
        public void onFail() {
            openEditCategory(CategorySheet.this);
        }

        @Override
        public void onDismiss() {
            openEditCategory(CategorySheet.this);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categories_bottom_sheet_modal, container, false);

        RecyclerView categoriesRV = view.findViewById(R.id.categories_recyclerview);
        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext()));
        view.findViewById(R.id.add_category).setOnClickListener(v -> addCategory());

        // A fresh list is made on each view creation, so a recreated view starts empty until the
        // load task refills it.
        categories = new ArrayList<>();
        // The adapter shares this list; LoadCategoriesTask fills it after the view is returned.
        categoryAdapter = new ChooseCategoryAdapter(categories, this);
        categoriesRV.setAdapter(categoryAdapter);

        new LoadCategoriesTask(this).execute();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails right when the sheet attaches, with a message naming the host, instead of
        // failing later on a choice.
        try {
            listener = (CategorySheet.OnCategoryChosenListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnChooseListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    public void addCategory() {
        AdMiddleRouter.getInstance().start(getActivity(), editCallback);
    }

    /**
     * Launches the editor from the given fragment's context, then dismisses that sheet so it does
     * not stay behind the new screen.
     */
    public static void openEditCategory(CategorySheet fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), EditCategoryActivity.class));
        fragment.dismiss();
    }

    public interface OnCategoryChosenListener {
        /**
         * Reports the chosen category together with its list position.
         */
        void onCategoryChanged(int position, Category category);
    }
}
