package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * This is a static helper. The inflater comes from the parent's context, so the row gets that
 * context's theme.
 */
public class ViewInflaterUtil {

    /**
     * Inflates a list row with the parent's context; the adapters pass the parent as root and
     * attach false, so the row takes the parent's layout params without being added to it.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
