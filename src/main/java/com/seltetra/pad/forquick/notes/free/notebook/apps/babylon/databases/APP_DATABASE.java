/*
 * Lazily builds and caches one Room database file named "noted_database" behind getInstance, with
 * queries allowed on the main thread and tables recreated, losing their rows, when the file's
 * version has no migration.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.NoteDao;

public abstract class APP_DATABASE extends RoomDatabase {
    public abstract NoteDao getDao();

    public static APP_DATABASE instance;

    /**
     * Only the context of the call that finds instance null is used; later calls get the cached
     * database whatever context they pass.
     */
    public static synchronized APP_DATABASE getInstance(Context context) {
        synchronized (APP_DATABASE.class) {
            if (instance == null) {
                RoomDatabase.Builder<APP_DATABASE> builder = Room.databaseBuilder(context,

                        APP_DATABASE.class, "noted_database");

                builder.allowMainThreadQueries();
                builder.fallbackToDestructiveMigration();

                instance = builder.build();
            }

            return instance;
        }
    }
}
