// Stand-in for androidx.core.app.ShareCompat.IntentBuilder under its obfuscated name: the code
// fills its intent (a) and stream list (e) directly; b() hands them to the real builder.
package b.j.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import java.util.ArrayList;

public class n {

    private final Context context;

    /** The share intent being built (mIntent). */
    public final Intent a = new Intent(Intent.ACTION_SEND);

    /** Streams to share (mStreams). */
    public ArrayList<Uri> e;

    public n(Context context) { this.context = context; }

    /** getIntent() */
    public Intent b() {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from((Activity) context);
        builder.setType(a.getType());
        if (e != null) {
            for (Uri stream : e) builder.addStream(stream);
        }
        return builder.getIntent();
    }
}
