// Stand-in for com.google.android.gms.tasks.TaskExecutors under its obfuscated name:
// a = MAIN_THREAD, which posts to the main Looper.
package c.b.b.c.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
