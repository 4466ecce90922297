// Stand-in for the transport runtime factory (renamed): a runtime over the uploader, upload wiring and initializer.
package com.runtime;

import com.init.Initializer;
import com.provide.ValueProvider;
import com.upload.UploaderSetup;
import com.zalvilix.Dispatcher;

public final class RuntimeFactory implements ValueProvider {
    private final Dispatcher dispatcher;
    private final UploaderSetup uploads;
    private final Initializer initializer;

    public RuntimeFactory(Dispatcher dispatcher, int kind, UploaderSetup uploads, Initializer initializer) {
        this.dispatcher = dispatcher;
        this.uploads = uploads;
        this.initializer = initializer;
    }

    @Override
    public Object get() {
        return new Runtime(dispatcher, uploads, initializer);
    }

    public static final class Runtime {
        public final Dispatcher dispatcher;
        public final UploaderSetup uploads;
        public final Initializer initializer;

        Runtime(Dispatcher dispatcher, UploaderSetup uploads, Initializer initializer) {
            this.dispatcher = dispatcher;
            this.uploads = uploads;
            this.initializer = initializer;
        }
    }
}
