// Stand-in for WorkManager's RoomDatabase.Callback (androidx.work.impl.WorkDatabase's prune-on-open
// callback) under its obfuscated name. The app never registers it; APP_DATABASE_Impl only casts to it.
package b.z.z;

import androidx.room.RoomDatabase;

public class h extends RoomDatabase.Callback {
}
