// Stand-in for the shrinker's outlined inflate helper under its obfuscated name.
package c.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {

    public static View v(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
