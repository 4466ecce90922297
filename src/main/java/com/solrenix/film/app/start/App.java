package com.solrenix.film.app.start;

import android.app.Application;

import com.solrenix.film.init.InitTask;

/**
 * The app: its start-up steps (UI defaults, marketing, subscriptions) run when it is created. They set process-wide
 * state, so they run once per process, as on a device; Robolectric creates an App for each test in one process.
 */
public class App extends Application {
    private static boolean started;

    @Override
    public void onCreate() {
        super.onCreate();
        if (started) return;
        started = true;
        new InitTask(this, 1).invoke();
        new InitTask(this, 2).invoke();
        new InitTask(this, 3).invoke();
    }
}
