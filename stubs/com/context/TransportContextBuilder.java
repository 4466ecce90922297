// Stand-in for the transport runtime's TransportContext and its builder (renamed; fields inlined).
package com.context;

import com.priority.Priorities;

public class TransportContextBuilder {
    public String backendName;
    public Priorities priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public TransportContextBuilder build() {
        TransportContextBuilder context = new TransportContextBuilder();
        context.backendName = backendName;
        context.priority = priority;
        context.extras = extras;
        return context;
    }
}
