package com.solrenix.film.app.start;

import android.app.Application;

/** The app: its start-up steps run when it is created. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
