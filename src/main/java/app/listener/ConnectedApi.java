package app.listener;

import java.util.HashMap;
import java.util.Map;

// > The connected API client a call runs against, with its registered listeners
public final class ConnectedApi {
    public Object client;
    /**
     * Starts empty for each ConnectedApi; keys and values are untyped.
     */
    public final Map listeners = new HashMap();

    public ConnectedApi(Object client) {
        this.client = client;
    }
}
