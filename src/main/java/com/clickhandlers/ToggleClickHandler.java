package com.clickhandlers;

import android.view.View;

import com.listeners.ClickRouter;

// Handles clicks on toggles; fromUser tells a user's click from a programmatic change.
public interface ToggleClickHandler {
    void handleClick(View view, boolean fromUser);

    default void listenTo(View view) {
        view.setOnClickListener(new ClickRouter(this, 16));
    }
}
