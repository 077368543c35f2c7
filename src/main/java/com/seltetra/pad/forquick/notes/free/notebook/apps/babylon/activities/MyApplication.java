package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.app.Application;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

/**
 * Creates the app-open ad manager before any activity starts, as AppOpenManager requires.
 */
public class MyApplication extends Application {

    public static AppOpenManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase (remote config) is started here with the application context
        c.b.d.a_2.c(this);
        // The manager is stored statically as one instance per process, and it is created after
        // the call above.
        adManager = new AppOpenManager(this);
    }
}
