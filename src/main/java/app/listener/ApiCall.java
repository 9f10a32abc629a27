package app.listener;

import java.util.HashMap;
import java.util.Map;

// > The connected API client a call runs against, with its registered listeners
public final class ApiCall {
    public Object client;
    public final Map listeners = new HashMap();

    public ApiCall(Object client) {
        this.client = client;
    }
}
