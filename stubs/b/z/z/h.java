// Stand-in for WorkManager's RoomDatabase.Callback (androidx.work.impl.WorkDatabase's prune-on-open
// callback) under its obfuscated name. The app never registers it; APP_DATABASE_Impl only casts to it.
package b.z.z;

import b.s.o;

public class h extends o.b_2 {
}
