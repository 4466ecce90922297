package com.clickhandlers;

import android.view.View;

import com.listeners.ClickRouter;

// Observes clicks on the views it listens to.
public interface ObserverCallback {
    void onViewClick(View view);

    default void listenTo(View view) {
        view.setOnClickListener(new ClickRouter(this, 17));
    }
}
