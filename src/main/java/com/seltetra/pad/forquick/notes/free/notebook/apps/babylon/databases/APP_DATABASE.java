package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases;

import android.content.Context;

import app.data.dao.NoteDao;
import b.b.k.m;
import b.s.o;

public abstract class APP_DATABASE extends o {
    public abstract NoteDao getDao();

    public static APP_DATABASE instance;

    public static synchronized APP_DATABASE getInstance(Context context) {
        synchronized (APP_DATABASE.class) {
            // The lock on the class object makes this null check and the build happen at most
            // once, so every caller shares the first database built.
            if (instance == null) {
                o.a_2 builder = m.e_2.T(context,

                        APP_DATABASE.class, "noted_database");

                builder.h = true;
                builder.j = false;
                builder.k = true;

                instance = (APP_DATABASE) builder.b();
            }

            return instance;
        }
    }
}
