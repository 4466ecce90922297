// Stand-in for the transport runtime's schema manager factory (renamed): the event database with its two tables.
package com.source;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.inject.InstanceSource;
import com.provide.ValueProvider;

public final class SourceFactory implements ValueProvider {
    private final InstanceSource context;

    public SourceFactory(InstanceSource context, int kind) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new SQLiteOpenHelper((Context) context.get(), "transport_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id))");
            }

            // Does nothing on upgrade here, while the transport runtime's schema manager runs its
            // migrations step by step.
            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
            }
        };
    }
}
