package app.notes.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcbo.notepad.color.note.R;

import app.notes.entity.Category;
import app.notes.listener.EditCategoryListener;
import app.util.ViewInflaterUtil;

import java.util.List;

/**
 * Lists editable categories, each with delete and edit buttons.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public final List<Category> categories;
    public final EditCategoryListener presenter ;

    public CategoryAdapter(List<Category> categories, EditCategoryListener presenter) {
        this.categories = categories;
        this.presenter = presenter ;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout ;

        public ImageView deleteButton ;
        public ImageView editButton ;

        public TextView titleView ;

        public CategoryViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_category_layout);

            deleteButton = view.findViewById(R.id.item_category_delete);
            editButton = view.findViewById(R.id.item_category_edit);

            titleView = view.findViewById(R.id.item_category_title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CategoryViewHolder(
                ViewInflaterUtil.inflate(
                        parent,
                        R.layout.item_category,
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from being reused across positions.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category category = categories.get(position);

        viewHolder.titleView.setText(category.name);
        // Buttons are hidden for a selected category and shown again for any other, since a
        // reload rebinds a position's holder to whatever category is there now.
        if (category.selected) {

            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.VISIBLE);
        }

        // The delete button gets DeleteCategoryClickListener and the edit button gets
        // RenameCategoryClickListener. The pairing is as written.
        viewHolder.deleteButton.setOnClickListener(new DeleteCategoryClickListener(this,position));

        viewHolder.editButton.setOnClickListener(new RenameCategoryClickListener(this,position));
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }

}
