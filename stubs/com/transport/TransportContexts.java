// Stand-in for the transport runtime's TransportContext.builder() (renamed).
package com.transport;

import com.context.TransportContextBuilder;

public final class TransportContexts {
    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
