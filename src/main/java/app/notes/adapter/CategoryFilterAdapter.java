package app.notes.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcbo.notepad.color.note.R;

import app.notes.entity.Category;
import app.notes.listener.CategoryFilterListener;
import app.util.ViewInflaterUtil;

import java.util.List;

/**
 * Shows category names as filter entries. A tap opens the notes for that category.
 */
public class CategoryFilterAdapter extends RecyclerView.Adapter {

    public final List<Category> categories;
    public final CategoryFilterListener presenter ;

    public CategoryFilterAdapter(List<Category> categories, CategoryFilterListener presenter) {
        this.categories = categories;
        this.presenter = presenter ;
    }

    public static class CategoryFilterViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout ;
        public TextView titleView ;

        /**
         * The lint suppression covers the cast of item_category_layout to LinearLayout. The
         * inflated layout must really use that type.
         */
        @SuppressLint("WrongViewCast")
        public CategoryFilterViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_category_layout);
            titleView = view.findViewById(R.id.item_category_title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CategoryFilterViewHolder(
                ViewInflaterUtil.inflate(
                        parent,
                        R.layout.item_category_filter,
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as the view type, so no holder is shared between rows.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryFilterViewHolder viewHolder = (CategoryFilterViewHolder) holder;
        Category category = categories.get(position);

        viewHolder.titleView.setText(category.name);
        viewHolder.layout.setOnClickListener(new CategoryClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
