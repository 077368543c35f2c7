/*
 * Forwards process lifecycle events to AppOpenManager. Only ON_START reaches target.onStart(), and
 * any-event calls are ignored. When a MethodCallsLogger is given, onStart runs only if approveCall
 * allows it, which keeps onStart from being called twice for one event.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

        public final AppOpenManager target;

public AppOpenManager_LifecycleAdapter(AppOpenManager target) {
        this.target = target;
        }

@Override
public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
        return;
        }
        if (event == Lifecycle.Event.ON_START) {
        if (!hasLogger || logger.approveCall("onStart", 1)) {
        target.onStart();
        }
        return;
        }
        }
        }
