// Stand-in for the transport runtime's event store factory (renamed): opens the event database.
package com.storage;

import android.database.sqlite.SQLiteOpenHelper;

import com.factory.ContextFactory;
import com.provide.ValueProvider;
import com.source.SourceFactory;

public final class StoreFactory implements ValueProvider {
    private final SourceFactory schema;

    public StoreFactory(SourceFactory schema, ContextFactory creationContext, int kind) {
        this.schema = schema;
    }

    @Override
    public Object get() {
        return ((SQLiteOpenHelper) schema.get()).getWritableDatabase();
    }
}
