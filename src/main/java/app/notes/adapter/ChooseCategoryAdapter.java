package app.notes.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcbo.notepad.color.note.R;

import app.notes.entity.Category;
import app.notes.listener.ChooseCategoryListener;
import app.util.ViewInflaterUtil;

import java.util.List;

/**
 * Lists categories to pick from inside CategorySheet. A tap goes through
 * ChooseCategoryClickListener.
 */
public class ChooseCategoryAdapter extends RecyclerView.Adapter {

    public final List<Category> categories;
    public final ChooseCategoryListener presenter ;

    public ChooseCategoryAdapter(List<Category> categories, ChooseCategoryListener presenter) {
        this.categories = categories;
        this.presenter = presenter ;
    }

    public static class ChooseCategoryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout ;
        public TextView titleView ;

        public ChooseCategoryViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_category_layout);
            titleView = view.findViewById(R.id.item_category_title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ChooseCategoryViewHolder(
                ViewInflaterUtil.inflate(
                        parent,
                        R.layout.item_choose_category,
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are not recycled between rows.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChooseCategoryViewHolder viewHolder = (ChooseCategoryViewHolder) holder;
        Category category = categories.get(position);

        viewHolder.titleView.setText(category.name);
        // The listener holds the bind-time position and reads that index from categories when
        // tapped.
        viewHolder.layout.setOnClickListener(new ChooseCategoryClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
