package com.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

/** A task on a context; kind 0 opens the app's SharedPreferences. */
public final class ContextTask implements Callable<Object> {
    private final Context context;

    public ContextTask(Context context, int kind) {
        this.context = context;
    }

    public Object call() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
