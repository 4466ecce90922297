/*
 * Runs the wrapped action on a click only if more than the interval has passed since its last run
 * on that view, keeping that time in a view tag so each view is throttled on its own.
 */
package com.listener;

import android.view.View;

import com.function.ViewAction;
import com.app.main.R;

public final class DebouncedClickListener implements View.OnClickListener {

    public final long debounceIntervalMillis;
    public final ViewAction block;

    public DebouncedClickListener(long debounceIntervalMillis, ViewAction block) {
        this.debounceIntervalMillis = debounceIntervalMillis;
        this.block = block;
    }

    @Override
    public final void onClick(View it) {
        ViewAction block = this.block;
        
        // The time of the last handled click is kept as a tag on the view itself
        Object tag = it.getTag(R.id.tag_last_click_time);
        // A missing or non-Long tag counts as 0, so a first click passes.
        long lastClickTime = tag instanceof Long ? (Long) tag : 0L;
        
        long currentTime = System.currentTimeMillis();
        // Strict comparison: with 500 ms and a last run at 1000, a click at 1500 is dropped and
        // one at 1501 runs.
        if (currentTime - lastClickTime > debounceIntervalMillis) {
            block.invoke(it);
            // Stored only after the action returns, so a throwing action leaves the old time.
            it.setTag(R.id.tag_last_click_time, currentTime);
        }
    }
}
